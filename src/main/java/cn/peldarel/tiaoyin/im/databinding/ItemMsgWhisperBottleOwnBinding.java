/*
 * Holds the view handles and bindable variables for the user's own whisper-bottle message row.
 * Four views are exposed, including a like button, and user, text and msg are exposed through
 * getters. A subclass supplies the views once through the constructor and assigns the protected
 * variables. Each getter only returns the last stored value, possibly null.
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

public abstract class ItemMsgWhisperBottleOwnBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton downButton;

  @NonNull
  public final ReplyPlayerView replyPlayer;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageButton likeButton;

  @Bindable
  protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Bindable
  protected String mText;

  @Nullable
  public String getText() {
    return mText;
  }

  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  /**
   * The four view arguments go straight into final fields, so they must already be the views
   * located in the inflated layout.
   */
  protected ItemMsgWhisperBottleOwnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton downButton, ReplyPlayerView replyPlayer, Space space,
      ImageButton likeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downButton = downButton;
    this.replyPlayer = replyPlayer;
    this.space = space;
    this.likeButton = likeButton;
  }
}
