/*
 * Holds the bound Msg, returned by getMsg, and exposes three views of the own-side whisper card:
 * the reply player, the action text and the like icon. ItemMsgWhisperNewCardOwnBindingImpl fills
 * and updates them.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView;

public abstract class ItemMsgWhisperNewCardOwnBinding extends ViewDataBinding {

    @Bindable
    protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

    @NonNull
    public final ReplyPlayerView replyPlayerView;
    @NonNull
    public final TextView selfActionView;
    @NonNull
    public final ImageView likeIconView;
    /**
     * The three views arrive already cast from the concrete binding's lookup array, and
     * _localFieldCount is forwarded unchanged.
     */
    protected ItemMsgWhisperNewCardOwnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ReplyPlayerView replyPlayerView, TextView selfActionView, ImageView likeIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyPlayerView = replyPlayerView;
        this.selfActionView = selfActionView;
        this.likeIconView = likeIconView;
    }
}
