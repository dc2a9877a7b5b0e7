/*
 * Finds the search screen's views by id through mapBindings and passes them to the base class.
 * There are no variables or expressions, so the dirty flag only records whether a pass is pending,
 * and executeBindings just clears it.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchActivityBindingImpl extends SearchActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root is slot 0, found by tag, and the five ids map to slots 1 to 5.
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.search_layout, 1);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.search, 2);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.cancel, 3);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.container, 4);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.recycler_like, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each array index here must match the id table: cancel is 3, container 4, recycler 5, search
    // 2 and the bar 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[5]
        , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Makes hasPendingBindings report true until the next pass clears it.
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to the views, so the pass consists only of resetting the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
