/*
 * Binds the whisper flow layout: a CommonRefreshLayout root wrapping a list found by R.id.list.
 * There are no variables, so the only state is one dirty bit, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reports.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;
import cn.peldarel.tiaoyin.whisper.R;

public class WhisperFlowFragmentBindingImpl extends WhisperFlowFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list takes slot 1, and slot 0 is the root refresh layout, giving the two slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.list, 1);
  }

  @NonNull
  private final CommonRefreshLayout mboundView0;

  private long mDirtyFlags = -1L;

  public WhisperFlowFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WhisperFlowFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommonRecyclerView) bindings[1]
        );
    this.mboundView0 = (CommonRefreshLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // Returns true for every id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (zero local fields), so no change is handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing depends on data, so a pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
