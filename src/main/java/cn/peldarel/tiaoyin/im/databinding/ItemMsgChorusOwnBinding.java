/*
 * Holds the bindable Msg, text and User values with their getters, plus final references to a down
 * button, a reply player, a space and a like button for one row layout. The subclass finds those
 * four views and hands them to the constructor, which stores each one a single time.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemMsgChorusOwnBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
    @Bindable
    protected String mText;

  @Nullable
  public String getText() {
    return mText;
  }
    @Bindable
    protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }
    @NonNull
    public final android.widget.ImageButton mDownButton;

    @NonNull
    public final cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView mReplyPlayer;

    @NonNull
    public final android.widget.Space mSpace;

    @NonNull
    public final android.widget.ImageButton mLikeButton;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass shown passes 0, so no
     * observable fields are tracked.
     */
    protected ItemMsgChorusOwnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton mDownButton
        , cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView mReplyPlayer
        , android.widget.Space mSpace
        , android.widget.ImageButton mLikeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDownButton = mDownButton;
        this.mReplyPlayer = mReplyPlayer;
        this.mSpace = mSpace;
        this.mLikeButton = mLikeButton;
    }
}
