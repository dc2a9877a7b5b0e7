/*
 * Shows or hides the image block and fills its ImageGridWidget from a WhisperData's picture list.
 * setVisible sets bit 0x1, setWhisperData sets 0x2 and invalidateAll sets 0x4. executeBindings
 * applies the visibility when 0x1 or 0x4 is set and re-reads the pictures when 0x2 or 0x4 is set,
 * so each input is refreshed on its own. Neither input is observed, so changes inside a
 * WhisperData appear only after setWhisperData is called again.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.ImageGridWidget;
import cn.peldarel.tiaoyin.common.widget.PhotoWallBinding;
import cn.peldarel.tiaoyin.whisper.BR;

import java.util.List;

public class WhisperImageOtherBindingImpl extends WhisperImageOtherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No includes and no id lookups; both views are found through their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public WhisperImageOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root LinearLayout at 0 and imageGrid at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WhisperImageOtherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageGridWidget) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.imageGrid.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Routes the two known ids to their setters; anything else returns false.
    boolean variableSet = true;
    if (BR.visible == variableId) {
      setVisible((boolean) variable);
    }
    else if (BR.whisperData == variableId) {
      setWhisperData((WhisperData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVisible(boolean visible) {
    this.mVisible = visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }

  public void setWhisperData(@Nullable WhisperData whisperData) {
    this.mWhisperData = whisperData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.whisperData);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<PhotoWallItemData> whisperDataPicUrls = null;
    int visibleViewGONEViewVISIBLE = 0;
    boolean visible = false;
    WhisperData whisperData = mWhisperData;

    // For example, after setVisible(false) alone the flags are 0x1. This block and the visibility
    // write run, while the picture blocks (0x6) are skipped.
    if ((dirtyFlags & 0x5L) != 0) {



        // read visible
        visible = this.mVisible;
      if((dirtyFlags & 0x5L) != 0) {
        if(visible) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read visible ? View.VISIBLE : View.GONE
        visibleViewGONEViewVISIBLE = ((visible) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // A null WhisperData sends a null list to bindPhotoWallItems.
        if (whisperData != null) {
          // read whisperData.picUrls
          whisperDataPicUrls = whisperData.getPicUrls();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Hiding the root LinearLayout hides the grid with it.
      this.mboundView0.setVisibility(visibleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      PhotoWallBinding.bindPhotoWallItems(this.imageGrid, whisperDataPicUrls);
    }
  }
  /* flag mapping
      flag 0 (0x1L): visible
      flag 1 (0x2L): whisperData
      flag 2 (0x4L): null
      flag 3 (0x8L): visible ? View.VISIBLE : View.GONE
      flag 4 (0x10L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
