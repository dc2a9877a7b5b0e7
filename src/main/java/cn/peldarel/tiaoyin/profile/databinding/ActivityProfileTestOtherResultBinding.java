/*
 * Declares the views of the test-result comparison screen, each as a public final reference, plus
 * three bindable variables: the exam result, whether the test was taken, and compare mode. A
 * subclass supplies the inflated views through the protected constructor and implements the three
 * setters. The getters return the last stored value. The included title layout is held as its own
 * nested binding, commonTitle.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.profile.data.PaperExamResult;
import cn.peldarel.tiaoyin.profile.test.RadarView;

public abstract class ActivityProfileTestOtherResultBinding extends ViewDataBinding {
  /**
   * Its text switches between the compare and revert strings with hasTaken, and the subclass hides
   * it when both exam records belong to the same user.
   */
  @NonNull
  public final TextView compareText;

  /**
   * The subclass fills this from the view registered under the content id, slot 21.
   */
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final ImageView emptyNickname;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Its label is picked by whether the exam belongs to someone other than the viewer's own record.
   */
  @NonNull
  public final Button goToResult;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView paperTag;

  @NonNull
  public final RadarView radar;

  @NonNull
  public final RelativeLayout result;

  /**
   * The subclass hides this (GONE) when the exam has an empty last-exam description.
   */
  @NonNull
  public final LinearLayout resultDesc;

  /**
   * This is the layout root, slot 0 in the subclass, not the View passed as _root to the base
   * class.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shareDialogLine1;

  @NonNull
  public final TextView shareQqFriendView;

  @NonNull
  public final TextView shareQzoneView;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareWeixinFriendView;

  @NonNull
  public final TextView shareWeixinView;

  @NonNull
  public final TextView shareXiazaiView;

  /**
   * Only its text colour is bound; the subclass picks white or black by the exam's sex value.
   */
  @NonNull
  public final TextView sign;

  @NonNull
  public final ImageButton testBtn;

  /**
   * A nested binding for the included title layout. The subclass registers it so that its changes
   * and lifecycle owner follow this binding.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Stays null until setExamResult is called; the subclass reads it null-safely at every step.
   */
  @Bindable
  protected PaperExamResult mExamResult;

  /**
   * Together with mCompareMode, it decides which of two result sections are visible.
   */
  @Bindable
  protected boolean mHasTaken;

  @Bindable
  protected boolean mCompareMode;

  /**
   * The argument order must match the order of the casts in the subclass constructor, since each
   * view is placed by position. _localFieldCount is 1 in the subclass, covering the title binding.
   */
  protected ActivityProfileTestOtherResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView compareText, CommonRecyclerView recyclerView,
      ImageView emptyNickname, LinearLayout emptyView, Button goToResult, ImageView icon,
      ImageView logo, TextView nickName, TextView paperTag, RadarView radar, RelativeLayout result,
      LinearLayout resultDesc, RelativeLayout root, NestedScrollView scrollView,
      LinearLayout shareDialogLine1, TextView shareQqFriendView, TextView shareQzoneView,
      TextView shareText, TextView shareWeixinFriendView, TextView shareWeixinView,
      TextView shareXiazaiView, TextView sign, ImageButton testBtn,
      CommonTitleBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareText = compareText;
    this.recyclerView = recyclerView;
    this.emptyNickname = emptyNickname;
    this.emptyView = emptyView;
    this.goToResult = goToResult;
    this.icon = icon;
    this.logo = logo;
    this.nickName = nickName;
    this.paperTag = paperTag;
    this.radar = radar;
    this.result = result;
    this.resultDesc = resultDesc;
    this.root = root;
    this.scrollView = scrollView;
    this.shareDialogLine1 = shareDialogLine1;
    this.shareQqFriendView = shareQqFriendView;
    this.shareQzoneView = shareQzoneView;
    this.shareText = shareText;
    this.shareWeixinFriendView = shareWeixinFriendView;
    this.shareWeixinView = shareWeixinView;
    this.shareXiazaiView = shareXiazaiView;
    this.sign = sign;
    this.testBtn = testBtn;
    this.commonTitle = commonTitle;
  }

  /**
   * Implementations store the value, set a dirty bit, notify BR.examResult and request a rebind.
   */
  public abstract void setExamResult(@Nullable PaperExamResult ExamResult);

  public abstract void setHasTaken(boolean HasTaken);

  public abstract void setCompareMode(boolean CompareMode);

  @Nullable
  public PaperExamResult getExamResult() {
    return mExamResult;
  }

  /**
   * False until setHasTaken is called, because a boolean field starts false.
   */
  public boolean getHasTaken() {
    return mHasTaken;
  }

  public boolean getCompareMode() {
    return mCompareMode;
  }
}
