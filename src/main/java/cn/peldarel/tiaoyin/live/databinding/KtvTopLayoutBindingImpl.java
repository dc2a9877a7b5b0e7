/*
 * Wires the header binding: mapBindings walks the inflated tree once, the private constructor
 * casts the found views into the base class fields, and the root is tagged with this binding. One
 * dirty-flag word tracks pending work: invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears the word without writing to
 * views. setVariable routes two variable ids to setters that only store values.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;
import cn.peldarel.tiaoyin.live.R;

public class KtvTopLayoutBindingImpl extends KtvTopLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each named view id to its slot in the binding array; slot 0 is taken by the root, which
    // gives the array size of 8 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_area, 1);
    sViewsWithIds.put(R.id.search, 2);
    sViewsWithIds.put(R.id.cancel_search, 3);
    sViewsWithIds.put(R.id.icon_clear, 4);
    sViewsWithIds.put(R.id.search_list, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public KtvTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private KtvTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[5]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    // Clearing the root's tag drops the marker used during lookup, and setRootTag then attaches
    // this binding to the root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, replacing the all-ones start value; any nonzero word keeps
        // hasPendingBindings true until executeBindings zeroes it.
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
    // Returns false for any id other than the two handled; a value of the wrong class throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.searchMode == variableId) {
      setSearchMode((java.lang.Boolean) variable);
    }
    else if (BR.livePostionUser == variableId) {
      setLivePostionUser((cn.peldarel.tiaoyin.common.bean.live.LivePostionUser) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setLivePostionUser(@Nullable LivePostionUser LivePostionUser) {
    this.livePostionUser = LivePostionUser;
  }

  public void setSearchMode(@Nullable Boolean SearchMode) {
    this.searchMode = SearchMode;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
