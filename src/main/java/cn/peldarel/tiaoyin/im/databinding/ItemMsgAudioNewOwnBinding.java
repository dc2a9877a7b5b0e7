/*
 * Declares the view fields and bound values for one layout that shows a message's audio reply.
 * Five child views must all be passed in through the constructor: the down, kuaijin and like
 * buttons, the reply player and a spacer. Three values (label, user and msg) are written by a
 * subclass and read back through getters.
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

public abstract class ItemMsgAudioNewOwnBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton downButton;

  @NonNull
  public final ImageButton kuaijinButton;

  @NonNull
  public final ReplyPlayerView replyPlayer;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final ImageButton likeButton;

  /**
   * Each bindable value is protected so that a subclass setter can write it. Its getter returns
   * whatever was last stored, and null until something is set.
   */
  @Bindable
  protected String mLabel;

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Bindable
  protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  protected ItemMsgAudioNewOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton downButton, ImageButton kuaijinButton, ReplyPlayerView replyPlayer,
      Space spaceView, ImageButton likeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downButton = downButton;
    this.kuaijinButton = kuaijinButton;
    this.replyPlayer = replyPlayer;
    this.spaceView = spaceView;
    this.likeButton = likeButton;
  }
}
