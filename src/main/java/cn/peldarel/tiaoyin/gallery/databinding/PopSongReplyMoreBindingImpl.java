/*
 * Binds the pop-up layout to a StateViewModel so that the more text and a companion view are shown
 * only in one record mode. Setting the view model, or invalidating everything, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits, reads
 * getRecordMode and applies one visibility value to both views. All reads and writes of the flags
 * happen while holding the lock on this object, so a setter running on another thread cannot lose
 * a bit between the snapshot and the clear.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public class PopSongReplyMoreBindingImpl extends PopSongReplyMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the splay_guide id is looked up by id. It lands in slot 3, which the constructor hands
    // to the parent class as replyText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splay_guide, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to the all bit.
   */
  private long mDirtyFlags = -1L;

  public PopSongReplyMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots. Slot 0 is the root LinearLayout, slots 1 and 2 are the tagged
    // View and moreText, and slot 3 is the view with the splay_guide id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopSongReplyMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2],(android.widget.TextView) bindings[3]
        );
    // Clearing the tags on the bound views removes the markers mapBindings used to find them, so
    // they are not mistaken for bound views again.
    this.moreText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the all bit. It falls inside the 0x3 mask tested in executeBindings, so the
            // first pass always sets visibility even when no view model is set.
            mDirtyFlags = 0x2L;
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
    // Only the viewModel id is accepted. For any other id the method returns false and changes
    // nothing.
    if (BR.viewModel == variableId) {
      setViewModel((StateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed. The following rebind request makes
      // executeBindings recompute visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      // The flags are copied and reset in one locked step. Any change made after this point sets
      // fresh bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StateViewModel viewModel = mViewModel;
    boolean viewModelRecordMode3 = false;
    int viewModelRecordMode0 = 0;
    int viewModelRecordMode = 0;

    // The mask 0x3 covers both the viewModel bit and the all bit, so either one recomputes
    // visibility.
    if ((dirtyFlags & 0x3L) != 0) {


        // With no view model the record mode stays 0, the comparison with 3 is false, and both
        // views become GONE.
        if (viewModel != null) {
          // read viewModel.getRecordMode()
          viewModelRecordMode0 = viewModel.getRecordMode();
        }


        // read viewModel.getRecordMode() == 3
        viewModelRecordMode3 = (viewModelRecordMode0) == (3);
      // The 0x4 and 0x8 bits are set only in the local copy and record which branch of the
      // visibility choice was taken.
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelRecordMode3) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read viewModel.getRecordMode() == 3 ? View.VISIBLE : View.GONE
        viewModelRecordMode = ((viewModelRecordMode3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // Both views take the same value. For example, record mode 3 makes both VISIBLE, while
        // mode 1 makes both GONE and frees their layout space.
        this.moreText.setVisibility(viewModelRecordMode);
        this.mboundView1.setVisibility(viewModelRecordMode);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): variable._all
      flag 2 (0x4L): viewModel.getRecordMode() == 3 ? View.VISIBLE : View.GONE
      flag 3 (0x8L): viewModel.getRecordMode() == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
