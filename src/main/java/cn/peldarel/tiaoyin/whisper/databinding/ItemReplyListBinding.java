/*
 * Declares the abstract binding for a reply list row: it exposes the row's views as public final
 * fields and holds the bound Floor, while a concrete subclass supplies the setter and the logic
 * that fills the views.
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

import cn.peldarel.tiaoyin.common.bean.Floor;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;

public abstract class ItemReplyListBinding extends ViewDataBinding {
  /**
   * Bindable Floor for the row, returned by getFloor; it can be null until a subclass sets it.
   */
  @Bindable
  protected Floor mFloor;

  @Nullable
  public Floor getFloor() {
    return mFloor;
  }
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final EmojiTextView replayContent;

  @NonNull
  public final RelativeLayout replayLayout;

  @NonNull
  public final TextView replayTime;

  @NonNull
  public final PortraitView replyPortrait;

  /**
   * A second emoji text view beside replayContent; the subclass decides what text each one shows.
   */
  @NonNull
  public final EmojiTextView replyReplayContent;

  @NonNull
  public final TextView replyUserInfo;

  @NonNull
  public final TextView replyUserName;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores the eleven views the subclass picks from its slot array, in parameter order; the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ItemReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView likeCount, LinearLayout likeLayout,
      EmojiTextView replayContent, RelativeLayout replayLayout, TextView replayTime,
      PortraitView replyPortrait, EmojiTextView replyReplayContent, TextView replyUserInfo,
      TextView replyUserName, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.likeCount = likeCount;
    this.likeLayout = likeLayout;
    this.replayContent = replayContent;
    this.replayLayout = replayLayout;
    this.replayTime = replayTime;
    this.replyPortrait = replyPortrait;
    this.replyReplayContent = replyReplayContent;
    this.replyUserInfo = replyUserInfo;
    this.replyUserName = replyUserName;
    this.rootLayout = rootLayout;
  }
}
