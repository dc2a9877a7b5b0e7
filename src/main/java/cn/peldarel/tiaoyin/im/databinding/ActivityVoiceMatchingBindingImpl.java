/*
 * Connects the voice-matching layout to its two variables through a bit set of pending changes.
 * Each setter stores its value, marks one bit under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * inputs changed. invalidateAll marks a full-refresh bit that both update checks also test, so a
 * full pass touches every bound view.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

import cn.peldarel.tiaoyin.im.R;

public class ActivityVoiceMatchingBindingImpl extends ActivityVoiceMatchingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views without a binding tag are found by id: the player view fills slot 3 of the bindings
    // array and the view with id back fills slot 4, which becomes coverImage.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 3);
    sViewsWithIds.put(R.id.back, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityVoiceMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityVoiceMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
      );
    this.statusLabel.setTag(null);
    this.cancelButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first full pass, so the status label and cancel button are set even if no setter
    // is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than adding to them; bit 0x4 alone is enough because both
        // update checks include it.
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
    // The status text is registered under BR.statusText, so setVariable callers
    // must pass BR.statusText.
    if (BR.statusText == variableId) {
      setStatusText((String) variable);
    }
    else if (BR.matchState == variableId) {
      // The variable must be a non-null Integer, because unboxing null throws
      // NullPointerException.
      setMatchState((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatusText(@Nullable String StatusText) {
    this.mStatusText = StatusText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.statusText);
    super.requestRebind();
  }

  @Override
  public void setMatchState(int matchState) {
    this.mMatchState = matchState;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.matchState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default :
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock means a setter called while the views are being updated sets
        // fresh bits for the next pass instead of being lost.
        mDirtyFlags = 0;
    }
    java.lang.String statusText = this.mStatusText;
    int matchState = this.mMatchState;
    int matchStateInt1 = 0;
    boolean matchStateBoolean1 = false;


    if ((dirtyFlags & 0x6L) != 0) {



                    // read matchState == 1
        matchStateBoolean1 = (matchState) == (1);
        // Example: matchState 1 gives 0 (View.VISIBLE) and shows the cancel button; 0, 2 or any
        // other value gives 4 (View.INVISIBLE), which hides it but keeps its space.
        if((dirtyFlags & 0x6L) != 0) {
            if(matchStateBoolean1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read matchState == 1 ? 0 : 4
        matchStateInt1 = ((matchStateBoolean1) ? (0) : (4));
    }

        // Runs for a new status text (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelButton.setVisibility(matchStateInt1);
        }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): statusText
        flag 1 (0x2L): matchState
        flag 2 (0x4L): null
        flag 3 (0x8L): matchState == 1 ? 0 : 4
        flag 4 (0x10L): matchState == 1 ? 0 : 4
    flag mapping end*/
}
