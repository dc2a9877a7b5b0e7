/*
 * Concrete audio player binding that turns a WhisperData into the container's left padding and the
 * duration label. setWhisperData stores the data and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the instance lock, then recomputes
 * both values when either bit is set. The padding depends only on whether replyUser is null, and
 * the label shows the sum of the voice and reply durations.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.BR;

public class LayoutProfileAudioPlayerBindingImpl extends LayoutProfileAudioPlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the two icons are captured by id, into slots 3 and 4; container and durationText fill
    // slots 1 and 2 through the tags the constructor clears, so the slot numbers must stay in step
    // with the super call.
    sViewsWithIds.put(R.id.voice_status_anim, 3);
    sViewsWithIds.put(R.id.voice_status, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public LayoutProfileAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root FrameLayout at 0 plus the four child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutProfileAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // voice_status (slot 4) goes to playIcon and voice_status_anim (slot 3) goes to voiceIcon.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2]);
    this.container.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.durationText.setTag(null);
    // The all-ones field initializer has already run once super returned, so invalidateAll here
    // replaces it with 0x2.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 forces a full pass even when no WhisperData was set; because executeBindings tests
      // 0x3, this bit alone recomputes everything from a null WhisperData.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // WhisperData is registered under BR.whisperData; any other id returns false.
    if (BR.whisperData == variableId) {
      setWhisperData((WhisperData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWhisperData(@Nullable WhisperData WhisperData) {
    this.mWhisperData = WhisperData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers registered for BR.whisperData are told of the change, but the view update waits
    // for the rebind that requestRebind schedules.
    notifyPropertyChanged(BR.whisperData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and then zeroing under the lock means a setter call made during this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WhisperData whisperData = this.mWhisperData;
    Object whisperDataReplyUser = null;
    int whisperDataReplyVoiceDuration = 0;
    int whisperDataVoiceDuration = 0;
    float uiContainerGetResourcesGetDimensionContainerContainerRootFrameBindingAdaptersAndroidPaddingLeft = 0f;
    String durationTextString = null;
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null WhisperData both durations stay 0 and replyUser stays null, so the label shows
      // 0 and the smaller padding is used.
      if (whisperData != null) {
        // read whisperData.replyUser
        whisperDataReplyUser = whisperData.getReplyUser();
        // read whisperData.replyVoiceDuration
        whisperDataReplyVoiceDuration = whisperData.getReplyVoiceDuration();
        // read whisperData.voiceDuration
        whisperDataVoiceDuration = whisperData.getVoiceDuration();
      }

      boolean replyUserNull = false;

      replyUserNull = (whisperDataReplyUser) == (null);
      // The voice duration variable is reused to hold the total; for example, 12 and 8 give 20,
      // which format_time turns into the label text.
      whisperDataVoiceDuration = (whisperDataVoiceDuration) + (whisperDataReplyVoiceDuration);
      // Records which side of the padding choice was taken, matching flags 2 and 3 in the mapping
      // below.
      if ((dirtyFlags & 0x3L) != 0) {
        if (replyUserNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read replyUserNull ? @dimen/default_gap_120 : @dimen/default_gap_180
      uiContainerGetResourcesGetDimensionContainerContainerRootFrameBindingAdaptersAndroidPaddingLeft = replyUserNull ? container.getResources().getDimension(R.dimen.default_gap_120) : container.getResources().getDimension(R.dimen.default_gap_180);
      // total of both voice durations, formatted with @string/format_time
      durationTextString = this.durationText.getResources().getString(R.string.format_time, (whisperDataVoiceDuration));
    }
    // Left padding is default_gap_120 without a reply user and default_gap_180 with one; both
    // views are written under the same 0x3 test as the computation, so they only receive values
    // computed in this pass.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setPaddingLeft(this.container, uiContainerGetResourcesGetDimensionContainerContainerRootFrameBindingAdaptersAndroidPaddingLeft);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.durationText, durationTextString);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
        flag 0 (0x1L): whisperData
        flag 1 (0x2L): null
        flag 2 (0x4L): replyUserNull ? @dimen/default_gap_120 : @dimen/default_gap_180 (false)
        flag 3 (0x8L): replyUserNull ? @dimen/default_gap_120 : @dimen/default_gap_180 (true)
      flag mapping end*/
}
