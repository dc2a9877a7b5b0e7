/*
 * Binds the tag cloud layout by mapping four view slots (root, included title bar, search text,
 * list), registering the title as a child binding, and calling invalidateAll so the first pass
 * applies fixed title-bar settings. A whole-object change reported by the title binding sets bit
 * 0x1, and invalidateAll sets bit 0x4. executeBindings takes and clears the bits under the lock,
 * applies the constant block when 0x4 is set, and then runs the title binding. The song tag is
 * accepted through setVariable and stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.gallery.BR;

public class ActivityTagCloudBindingImpl extends ActivityTagCloudBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 root, 1 the included common_title, 2 search and 3 list; the constructor casts
    // bindings at these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {1},
        new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.search, 2);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.list, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTagCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityTagCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives the title binding field id 0, which onFieldChange routes to
    // onChangeCommonTitle.
    super(bindingComponent, root, 1
        , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.commonTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with only 0x4 and invalidates the title binding, so the next pass
        // reapplies the constant title settings.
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
      if (BR.songTag == variableId) {
         setSongTag((cn.peldarel.tiaoyin.common.bean.SongTag) variable);
      }
      else {
         variableSet = false;
      }
    return variableSet;
  }

  public void setSongTag(@Nullable SongTag SongTag) {
    this.mSongTag = SongTag;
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
  private boolean onChangeCommonTitle(cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding CommonTitle, int fieldId) {
    // Only a whole-object change counts; a specific property id from the title binding returns
    // false and leaves the flags unchanged.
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
      // Snapshot then clear under the lock, so a setter running during this pass sets bits for the
      // next pass instead of having them erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Example: after construction dirtyFlags is 0x4, so the title, colours and subtitle are pushed
    // once; a pass triggered only by a title change (0x1) skips this block.
    if ((dirtyFlags & 0x4L) != 0) {
        this.commonTitle.setIsShowBack(true);
        this.commonTitle.setIsShowRight(false);
        this.commonTitle.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.gallery.R.string.song_upload));
        this.commonTitle.setBackgroundColor(getColorFromResource(getRoot(), cn.peldarel.tiaoyin.gallery.R.color.text_black));
        this.commonTitle.setIsShowTitle(false);
        this.commonTitle.setTitleColor(getColorFromResource(getRoot(), cn.peldarel.tiaoyin.gallery.R.color.text_yellow));
        this.commonTitle.setSubtitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.gallery.R.string.more));
    }
    executeBindingsOn(commonTitle);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonTitle
      flag 2 (0x4L): constant bindings
    flag mapping end*/
}
