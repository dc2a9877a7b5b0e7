/*
 * Maps the header's root (slot 0, by tag) and the root_layout and clear views (slots 1 and 2, by
 * id), then passes them to the base class. The song tag is accepted through setVariable under
 * BR.data and stored. No expression reads it, so executeBindings has nothing to push and only
 * clears the pending flag.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.gallery.BR;

public class SearchHotHeaderBindingImpl extends SearchHotHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.root_layout, 1);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.clear, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SearchHotHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, root_layout and clear.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SearchHotHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending pass, so hasPendingBindings reports true until executeBindings runs.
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
    // Only BR.data is accepted; any other id returns false.
    if (BR.data == variableId) {
      setSongTag((SongTag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSongTag(@Nullable SongTag songTag) {
    // Only stores the tag. No dirty bit is set and no rebind is requested, because executeBindings
    // reads nothing.
    this.songTag = songTag;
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
      // Clearing the flag is the whole pass, since this layout has no expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
