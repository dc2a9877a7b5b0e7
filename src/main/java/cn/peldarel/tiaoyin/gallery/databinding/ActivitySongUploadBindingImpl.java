/*
 * Binds the song upload layout by mapping eleven view slots (root, included title bar and nine
 * form views found by id) and passing the form views up in the order the base constructor expects.
 * The constructor then schedules a first binding pass. Only one dirty bit exists, for constant
 * bindings, so each executeBindings run either styles the title bar from fixed resources or does
 * nothing of its own, and then always runs the title binding. The song tag is accepted through
 * setVariable and stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.gallery.BR;

public class ActivitySongUploadBindingImpl extends ActivitySongUploadBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root LinearLayout, 1 the included common_title, and 2 to 10 the ids
    // listed below; these numbers index the bindings array used in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {1},
        new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.song_type, 2);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.song_other, 3);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.song_yueyu, 4);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.song, 5);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.firstlyric_1, 6);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.firstlyric_2, 7);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.secondlyric_1, 8);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.secondlyric_2, 9);
    sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.submit, 10);
  }
  @Nullable
  private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding mCommonTitle;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySongUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitySongUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which is why onFieldChange's switch has no
    // cases and always returns false.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[5]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.Button) bindings[10]
        );
    // The title binding is kept in a private field here instead of a base-class field, and is
    // registered as a child of this binding.
    this.mCommonTitle = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[1];
    setContainedBinding(this.mCommonTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, discarding the initial all-ones value, and invalidates the title
        // binding so both rebind on the next pass.
        mDirtyFlags = 0x2L;
    }
    mCommonTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mCommonTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.songTag == variableId) {
      setSongTag((SongTag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSongTag(@Nullable SongTag SongTag) {
    // Stores the tag only; no dirty bit is set and no rebind is requested.
    this.mSongTag = SongTag;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mCommonTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction mDirtyFlags is 0x2, so the first pass sets the left icon,
    // back button, right-side flag, background colour and subtitle string. Later passes skip this
    // block unless invalidateAll runs again.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mCommonTitle.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), cn.peldarel.tiaoyin.gallery.R.drawable.titlebar_bg));
        this.mCommonTitle.setIsShowBack(true);
        this.mCommonTitle.setIsShowRight(false);
        this.mCommonTitle.setBackgroundColor(getColorFromResource(getRoot(), cn.peldarel.tiaoyin.gallery.R.color.text_black));
        this.mCommonTitle.setSubtitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.gallery.R.string.song_upload));
    }
    // Runs the pending bindings of the included title after the setters above have fed it new
    // values.
    executeBindingsOn(mCommonTitle);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): constant bindings
    flag mapping end*/
}
