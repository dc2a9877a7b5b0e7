/*
 * Declares the views of a comment list row, from the portrait, nickname and emoji-capable content
 * text to the time, date, like, reply and bottom layouts. It also holds four bindable values: the
 * Comment, its Integer position, the Circle and a keyword String. Only the comment and circle have
 * abstract setters, so an implementing class must supply those two, and this class declares no
 * setter for the position or the keyword.
 */
package cn.peldarel.tianyin.circle.databinding;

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
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final TextView likeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommentUserNickNameView nickNameView;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final EmojiTextView contentView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout bottomLayout;

  @Bindable
  protected Comment mComment;

  /**
   * This is a boxed Integer, so getPosition returns null while no position has been assigned.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Circle mCircle;

  /**
   * Keyword text, which has a getter but no setter in this class.
   */
  @Bindable
  protected String mKeyword;

  /**
   * The implementing class passes in thirteen views in the order listed, and they are stored
   * unchanged in the public final fields.
   */
  protected ItemCircleCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView timeView, LinearLayout replyLayout, View divider,
      ImageView iconView, FrameLayout avatarFrame, TextView likeView, LinearLayout contentLayout,
      CommentUserNickNameView nickNameView, PortraitView portraitView, EmojiTextView contentView,
      TextView dateView, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.timeView = timeView;
    this.replyLayout = replyLayout;
    this.divider = divider;
    this.iconView = iconView;
    this.avatarFrame = avatarFrame;
    this.likeView = likeView;
    this.contentLayout = contentLayout;
    this.nickNameView = nickNameView;
    this.portraitView = portraitView;
    this.contentView = contentView;
    this.dateView = dateView;
    this.bottomLayout = bottomLayout;
  }

    @Nullable
    public Comment getComment() {
        return mComment;
    }

    /**
     * Implementations receive the row's Comment, which may be null.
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
    public String getKeyword() {
        return mKeyword;
    }
}
