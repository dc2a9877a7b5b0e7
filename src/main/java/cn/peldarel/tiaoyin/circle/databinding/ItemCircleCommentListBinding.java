/*
 * Declares the abstract binding for one comment row, giving typed access to its thirteen views:
 * the portrait, nickname, content, floor and time texts, the reply area and the more icon among
 * them. It also holds four bindable values (comment, position, circle and text) that a concrete
 * subclass stores and renders, and setComment and setCircle are its abstract setters.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Circle;
import cn.peldarel.tiaoyin.common.bean.Comment;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CommentUserNickNameView;

public abstract class ItemCircleCommentListBinding extends ViewDataBinding {
  protected ItemCircleCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentLayout, TextView timeText, LinearLayout replyLayout, View divider,
      ImageView moreIcon, FrameLayout portraitFrame, TextView contentText,
      LinearLayout userLayout, CommentUserNickNameView nickNameView, PortraitView portraitView,
      EmojiTextView emojiContentView, TextView floorText, LinearLayout bottomLayout) {
    // The views arrive already resolved and are stored in final fields, so they stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.timeText = timeText;
    this.replyLayout = replyLayout;
    this.divider = divider;
    this.moreIcon = moreIcon;
    this.portraitFrame = portraitFrame;
    this.contentText = contentText;
    this.userLayout = userLayout;
    this.nickNameView = nickNameView;
    this.portraitView = portraitView;
    this.emojiContentView = emojiContentView;
    this.floorText = floorText;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final FrameLayout portraitFrame;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final CommentUserNickNameView nickNameView;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final EmojiTextView emojiContentView;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final LinearLayout bottomLayout;

  @Bindable
  protected Comment mComment;

  /**
   * Position is a boxed Integer, so getPosition returns null until a value has been stored.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Circle mCircle;

  /**
   * The text is held apart from the comment, and getText returns null until it has been set.
   */
  @Bindable
  protected String mText;

    @Nullable
    public Comment getComment() {
        return mComment;
    }

    /**
     * Implementations decide how a new comment is rendered; getComment returns the last value
     * stored in mComment.
     */
    public abstract void setComment(@Nullable Comment comment);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public Circle getCircle() {
        return mCircle;
    }

    public abstract void setCircle(@Nullable Circle circle);

    @Nullable
    public String getText() {
        return mText;
    }
}
