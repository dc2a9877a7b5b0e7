/*
 * Holds the handles for an incoming new-style whisper card row: a reply player and a cover image.
 * It also holds the bindable msg variable, returned by getMsg. A subclass passes both views to the
 * constructor once and later sets mMsg.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView;

public abstract class ItemMsgWhisperNewCardOppositeBinding extends ViewDataBinding {
  @NonNull
  public final ReplyPlayerView replyPlayer;

  @NonNull
  public final ImageView coverImage;

  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  /**
   * Both view arguments go into final fields, so they must be the views already located in the
   * inflated layout.
   */
  protected ItemMsgWhisperNewCardOppositeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReplyPlayerView replyPlayer, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyPlayer = replyPlayer;
    this.coverImage = coverImage;
  }
}
