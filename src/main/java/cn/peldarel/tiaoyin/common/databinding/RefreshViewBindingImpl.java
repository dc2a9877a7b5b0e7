/*
 * Binds a layout with a RelativeLayout root to one image view and holds no variables, so a rebind
 * only clears the dirty flag. The public constructor lets mapBindings fill a two-slot array. The
 * private constructor casts slot 1 into the base field, clears the root's tag and schedules the
 * first pass.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;

public class RefreshViewBindingImpl extends RefreshViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, all bits set, so the binding counts as pending until the constructor's
   * invalidateAll resets it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;

  static {
    // Slot 0 is the root and R.id.image fills slot 1, matching the 2-slot array requested below.
    sViewsWithIds.put(R.id.image, 1);
  }

  public RefreshViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RefreshViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit stands for everything; any nonzero value keeps hasPendingBindings true until the
      // next executeBindings.
      mDirtyFlags = 0x1L;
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
    // No variables exist here, so every id is reported as accepted and the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound; zeroing the flags under the lock is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
