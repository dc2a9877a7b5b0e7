/*
 * Declares the public view references and the three bindable values of the audio message row: a
 * Msg, a User and an extra string. The implementing subclass locates the down, kuaijin, player,
 * space and zan views, passes them in, and stores the bindable fields through its setters.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView;

public abstract class ItemMsgAudioNewOppositeBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton downButton;
    @NonNull
    public final ImageButton kuaijinButton;
    @NonNull
    public final ReplyPlayerView replyPlayerView;
    @NonNull
    public final Space spaceView;
    @NonNull
    public final ImageButton zanButton;
    @Bindable
    protected String mExtraText;

  @Nullable
  public String getExtraText() {
    return mExtraText;
  }
    @Bindable
    protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
    @Bindable
    protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }
    /**
     * Each view parameter is stored as found by the subclass, so the order of these parameters
     * must match the order in which the subclass passes its bindings slots.
     */
    protected ItemMsgAudioNewOppositeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton downButton, ImageButton kuaijinButton, ReplyPlayerView replyPlayerView, Space spaceView, ImageButton zanButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downButton = downButton;
        this.kuaijinButton = kuaijinButton;
        this.replyPlayerView = replyPlayerView;
        this.spaceView = spaceView;
        this.zanButton = zanButton;
    }

}
