/*
 * Declares the abstract binding for a comment list row: it exposes the row's views as public final
 * fields and holds the bound Comment, while a concrete subclass supplies setComment and the
 * binding logic.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Comment;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CommentUserNickNameView;

public abstract class ItemCommentListBinding extends ViewDataBinding {
  /**
   * Bindable comment for the row; the subclass setter writes it, getComment reads it back, and it
   * may be null.
   */
  @Bindable
  protected Comment mComment;

  @Nullable
  public Comment getComment() {
    return mComment;
  }
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The subclass fills this view from the whole comment plus an ellipsized name.
   */
  @NonNull
  public final CommentUserNickNameView userInfo;

  @NonNull
  public final PortraitView userPortrait;

  @NonNull
  public final EmojiTextView userReplay;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Stores each view the subclass picks from its slot array, in parameter order; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView likeCount, LinearLayout likeLayout, RelativeLayout rootLayout,
      CommentUserNickNameView userInfo, PortraitView userPortrait, EmojiTextView userReplay,
      TextView userTime, LinearLayout userInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.likeCount = likeCount;
    this.likeLayout = likeLayout;
    this.rootLayout = rootLayout;
    this.userInfo = userInfo;
    this.userPortrait = userPortrait;
    this.userReplay = userReplay;
    this.userTime = userTime;
    this.userInfoLayout = userInfoLayout;
  }
}
