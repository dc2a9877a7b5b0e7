/*
 * Binds the song-name search layout by mapping three view slots (root LinearLayout, included title
 * bar, list) and then marking the constant bindings dirty, so the first pass pushes fixed
 * title-bar settings and the current name. setName, whole-object changes in the nested title
 * binding and invalidateAll each set a bit in mDirtyFlags. executeBindings snapshots and clears
 * those bits under the lock, applies only the parts whose bits are set, and then runs the nested
 * title binding.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.gallery.BR;

public class ActivitySongSearchNameBindingImpl extends ActivitySongSearchNameBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root layout, 1 the included common_title and 2 the list found by id;
    // the constructor casts bindings at these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {1},
        new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.list, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySongSearchNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySongSearchNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[1]
        , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[2]
        );
    setContainedBinding(this.commonTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with only the constant-bindings bit 0x4 rather than OR-ing;
        // the title binding is invalidated separately on the next line.
        mDirtyFlags = 0x4L;
    }
    commonTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (commonTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.name == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // Bit 0x2 marks the name; executeBindings tests 0x6, so either this bit or a full invalidate
      // (0x4) re-sends the subtitle.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonTitle((cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1 and reports true; a change to any single
   * property of the title binding returns false.
   */
  private boolean onChangeCommonTitle(cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding CommonTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy then clear under the lock, so setters called while this pass runs set fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;

    if ((dirtyFlags & 0x4L) != 0) {
        this.commonTitle.setIsShowBack(true);
        this.commonTitle.setIsShowRight(false);
        this.commonTitle.setBackgroundColor(getColorFromResource(getRoot(), cn.peldarel.tiaoyin.gallery.R.color.text_black));
        this.commonTitle.setIsShowTitle(false);
    }
    // Example: after setName alone dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so the subtitle
    // updates while the 0x4 block above is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        this.commonTitle.setSubtitle(name);
    }
    executeBindingsOn(commonTitle);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonTitle
      flag 1 (0x2L): name
      flag 2 (0x4L): constant bindings
    flag mapping end*/
}
