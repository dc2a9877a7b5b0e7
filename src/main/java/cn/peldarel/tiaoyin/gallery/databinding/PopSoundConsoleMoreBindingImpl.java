/*
 * Binds the console pop-up layout. The only view found by id becomes consoleText, and the root
 * LinearLayout is kept as a bound view. A StateViewModel can be accepted, but executeBindings only
 * clears the pending flags and writes nothing to any view. A rebind is requested only by
 * invalidateAll, which is also called from the constructor.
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

public class PopSoundConsoleMoreBindingImpl extends PopSoundConsoleMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The drumbeats_guide view goes to slot 1, which the constructor passes up as consoleText.
    sViewsWithIds.put(R.id.drumbeats_guide, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Set to all ones so hasPendingBindings reports true until the first executeBindings clears the
   * flags.
   */
  private long mDirtyFlags = -1L;

  public PopSoundConsoleMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are filled: slot 0 for the root LinearLayout and slot 1 for the view with the
    // drumbeats_guide id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PopSoundConsoleMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Narrows the flags to the all bit and schedules a pass. That pass only resets the
            // flags to zero.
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
    if (BR.viewModel == variableId) {
      setViewModel((StateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. No dirty bit is set, no property change is sent, and no rebind is
   * requested.
   */
  public void setViewModel(@Nullable StateViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The method clears the flags under the lock and touches no view, so after it runs
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): variable._all
    flag mapping end*/
}
