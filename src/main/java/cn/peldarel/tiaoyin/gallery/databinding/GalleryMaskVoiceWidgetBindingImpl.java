/*
 * Binds the voice widget layout: imageUrl drives the cover image loader and label drives a private
 * text view. Each setter sets its own dirty bit under a lock and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose inputs changed. The
 * animation view and play button are located by id and have no bindings of their own.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

import app.image.BindingAdaptersKt;

public class GalleryMaskVoiceWidgetBindingImpl extends GalleryMaskVoiceWidgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 and 4 are views found by id; slots 1 and 2, the cover image and the label text, are
    // found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anim, 3);
    sViewsWithIds.put(R.id.play_btn, 4);
  }
  /**
   * Bit 0x1 is imageUrl, 0x2 is label and 0x4 is a full refresh. The starting value of -1 marks
   * everything dirty.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Private because the label text is only meant to be updated through setLabel and the rebind.
   */
  @NonNull
  private final TextView mboundView2;

  public GalleryMaskVoiceWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GalleryMaskVoiceWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (cn.peldarel.bblib.view.BBImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        );
    // Clears the lookup tags on the views that have bound expressions.
    this.coverImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    boolean variableSet = true;
    // Returns false for any id other than imageUrl or label.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else if (BR.label == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
      this.imageUrl = ImageUrl;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.imageUrl);
      super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = this.imageUrl;
    java.lang.String label = this.label;

    // Mask 0x5 reloads the image only for a URL change or a full refresh, so changing only the
    // label does not restart the image load.
    if ((dirtyFlags & 0x5L) != 0) {

        BindingAdaptersKt.setImageUrl(this.coverImage, imageUrl, false, false, null);
    }
    // Mask 0x6 likewise rewrites the text only for a label change or a full refresh.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, label);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
