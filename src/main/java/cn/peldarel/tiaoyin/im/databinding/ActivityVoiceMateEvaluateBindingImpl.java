/*
 * Fills a layout with the portrait and nickname of the room's yUser and with a feedback string.
 * setTelRoom and setFeedbackText each set a bit and request a rebind. executeBindings snapshots
 * and clears the bits and refreshes only the views tied to the bits that were set. Bit 0x4, set by
 * invalidateAll, forces both groups.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.im.R;

import app.image.BindingAdaptersKt;

public class ActivityVoiceMateEvaluateBindingImpl extends ActivityVoiceMateEvaluateBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The close and voice-mate views are found by id and fill slots 4 and 5; the feedback view is
    // tagged and fills slot 3.
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.voice_mate, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final cn.peldarel.bblib.view.BBImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityVoiceMateEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityVoiceMateEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are watched, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.feedbackView.setTag(null);
    setRootTag(root);
    // Schedules a first full pass, so the views are filled, with null values, before any setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value; 0x4 is part of both update masks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.telRoom == variableId) {
      setTelRoom((cn.peldarel.tiaoyin.common.bean.mate.TelRoom) variable);
    }
    else if (BR.text == variableId) {
      // Feedback text travels under BR.text, so setVariable callers must pass BR.text. Any
      // non-String value throws ClassCastException.
      setFeedbackText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTelRoom(@Nullable cn.peldarel.tiaoyin.common.bean.mate.TelRoom TelRoom) {
    this.mTelRoom = TelRoom;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.telRoom);
    super.requestRebind();
  }

  @Override
  public void setFeedbackText(@Nullable java.lang.String FeedbackText) {
    this.mFeedbackText = FeedbackText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Observers of this binding hear the change as BR.text.
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock keeps setter calls made during this pass for the next one.
        mDirtyFlags = 0;
    }
    cn.peldarel.tiaoyin.common.bean.mate.TelRoom telRoom = this.mTelRoom;
    java.lang.String userBasePortraitUrl = null;
    java.lang.String feedbackText = this.mFeedbackText;
    cn.peldarel.tiaoyin.common.bean.User user = null;
    UserBase userBase = null;
    java.lang.String userBaseNickName = null;

    // Runs for a new room (0x1) or a full refresh (0x4); a change of feedback text alone (0x2)
    // skips it.
    if ((dirtyFlags & 0x5L) != 0) {

            // Every link of room, yUser and userBase is null-checked, so a missing one leaves
            // nickname and portrait URL null, and the views receive null.
            if (telRoom != null) {
                // read telRoom.yUser
                user = telRoom.getYUser();
            }

            if (user != null) {
                // read telRoom.yUser.userBase
                userBase = user.getUserBase();
            }

            if (userBase != null) {
                // read telRoom.yUser.userBase.nickName
                userBaseNickName = userBase.getNickName();
                // read telRoom.yUser.userBase.portraitUrl
                userBasePortraitUrl = userBase.getPortraitUrl();
            }
    }

        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setImageUrl(this.mboundView1, userBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userBaseNickName);
        }
        // Example: after setFeedbackText alone the bits are 0x2, so 0x2 & 0x5 is 0 and only the
        // feedback view is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackView, feedbackText);
        }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): telRoom
        flag 1 (0x2L): feedbackText
        flag 2 (0x4L): null
    flag mapping end*/
}
