/*
 * Binds a WhisperVM to the whisper detail screen. The model's whisper decides whether the
 * RelativeLayout holding the card is shown, and the model and its whisper are forwarded to the two
 * included bindings. All state flows through one bitmask, mDirtyFlags: setters and change
 * callbacks OR bits into it under a lock, and executeBindings takes the bits and clears them. A
 * full invalidation also sets fixed values on the children, and each pass ends by running the
 * children's own pending bindings.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public class WhisperDetailBindingImpl extends WhisperDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots. The top include is nested in slot 0 (the root) and sits at slot 2. The
    // card include is nested in slot 1 (the RelativeLayout) and sits at slot 3, so hiding slot 1
    // also hides the card.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"include_item_whisper_top"}, new int[] {2}, new int[] {R.layout.include_item_whisper_top});
    sIncludes.setIncludes(1, new String[] {"whisper_card"}, new int[] {3}, new int[] {R.layout.whisper_card});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh bit
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public WhisperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WhisperDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 whisperTop, 1 viewModel, 2 whisperCard, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (WhisperCardBinding) bindings[3]
        , (IncludeItemWhisperTopBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links both includes to this binding as their container.
    setContainedBinding(this.whisperCard);
    setContainedBinding(this.whisperTop);

    setRootTag(root);
    // Must come after the super call, because it touches whisperTop and whisperCard, which are
    // only assigned there.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because a full refresh covers any narrower pending
        // bits.
        mDirtyFlags = 8L;
    }
    // The children are invalidated too, so a full refresh also rebinds everything inside the
    // includes.
    whisperTop.invalidateAll();
    whisperCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (whisperTop.hasPendingBindings()) {
        return true;
    }
    if (whisperCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((WhisperVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WhisperVM ViewModel) {
    // Moves the observer on slot 1 to the new model, so later notifications from it set bit 0x2
    // through onViewModelChanged.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on to both includes so they observe with the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.whisperTop.setLifecycleOwner(lifecycleOwner);
    this.whisperCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the observable slot numbers set in the constructor; an unknown slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onWhisperTopChanged((IncludeItemWhisperTopBinding) object, fieldId);
      case 1 :
        return onViewModelChanged((WhisperVM) object, fieldId);
      case 2 :
        return onWhisperCardChanged((WhisperCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onWhisperTopChanged(IncludeItemWhisperTopBinding WhisperTop, int fieldId) {
    // Only a whole-object change (BR._all) marks the slot dirty; a notification for a single
    // property returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(WhisperVM ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onWhisperCardChanged(WhisperCardBinding WhisperCard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing under the lock means a setter running during this pass sets fresh
    // bits and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WhisperData viewModelWhisper = null;
    WhisperVM viewModel = mViewModel;
    int viewModelWhisperIsNewStypeViewGONEViewVISIBLE = 0;
    boolean viewModelWhisperIsNewStype = false;

    // 0xa means viewModel (0x2) or full refresh (0x8). For example, after setViewModel alone the
    // flags are 0x2, so this block runs but the 0x8 block below does not.
    if ((dirtyFlags & 0xaL) != 0) {



        // A null model or a null whisper leaves isNewStype false, so the card container becomes
        // GONE and both includes receive null.
        if (viewModel != null) {
          // read viewModel.whisper
          viewModelWhisper = viewModel.getWhisper();
        }


        if (viewModelWhisper != null) {
          // read viewModel.whisper.isNewStype()
          viewModelWhisperIsNewStype = viewModelWhisper.isNewStype();
        }
      // Records the branch taken in the local copy: bit 0x20 when visible, 0x10 when gone.
      if((dirtyFlags & 0xaL) != 0) {
        if(viewModelWhisperIsNewStype) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read viewModel.whisper.isNewStype() ? View.VISIBLE : View.GONE
        viewModelWhisperIsNewStypeViewGONEViewVISIBLE = ((viewModelWhisperIsNewStype) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // The visibility and both children's inputs are set in the same pass, from the same
      // snapshot.
      this.mboundView1.setVisibility(viewModelWhisperIsNewStypeViewGONEViewVISIBLE);
      this.whisperCard.setViewModel(viewModel);
      this.whisperTop.setData(viewModelWhisper);
      this.whisperTop.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Fixed values go to the includes only on a full refresh, so they are set after creation or
      // invalidateAll and not on every model change; getDimension returns the size in pixels as a
      // float.
      this.whisperCard.setProgress(getRoot().getResources().getDimension(R.dimen.default_gap_16));
      this.whisperTop.setFlag(false);
    }
    // Runs the includes' pending bindings now, after their inputs were set above, so they update
    // in this pass instead of waiting for their own.
    executeBindingsOn(whisperTop);
    executeBindingsOn(whisperCard);
  }
  /* flag mapping
      flag 0 (0x1L): whisperTop
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): whisperCard
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.whisper.isNewStype() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.whisper.isNewStype() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
