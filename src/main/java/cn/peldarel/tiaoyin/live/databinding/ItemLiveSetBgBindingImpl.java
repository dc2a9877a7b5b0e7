/*
 * Binds one Pic to an item: its picUrl loads into picImage, and its selected flag shows or hides
 * the picMask view. setPic and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then writes both views. Bit 0x1
 * marks a new Pic and 0x2 a full refresh, so either one updates the image and the mask together.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

public class ItemLiveSetBgBindingImpl extends ItemLiveSetBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView picImage;
    @NonNull
    private final android.view.View picMask;

    public ItemLiveSetBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout passed up as rootFrame, 1 is the image and 2 is
        // the mask.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveSetBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.picImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.picImage.setTag(null);
        this.picMask = (android.view.View) bindings[2];
        this.picMask.setTag(null);
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 on its own already makes executeBindings
                // write every view.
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
        // The Pic is registered under BR.item. Any other id returns false, and a non-Pic value
        // under BR.item fails the cast.
        if (BR.item == variableId) {
            setPic((cn.peldarel.tiaoyin.common.bean.Pic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPic(@Nullable cn.peldarel.tiaoyin.common.bean.Pic pic) {
        // Null is accepted: the image then gets a null URL and the mask is GONE.
        this.mPic = pic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
        // Copying and zeroing the flags under one lock means a setPic during the pass schedules a
        // fresh pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Pic pic = mPic;
        java.lang.String picPicUrl = null;
        boolean picIsSelected = false;
        int picMaskViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (pic != null) {
                    // read pic.picUrl
                    picPicUrl = pic.getPicUrl();
                    // read pic.isSelected
                    picIsSelected = pic.isSelected();
                }


            // With isSelected true the mask is VISIBLE over the picture. With false, or a null
            // Pic, it is GONE and takes no space.
            if((dirtyFlags & 0x3L) != 0) {
                if(picIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read pic.isSelected ? View.VISIBLE : View.GONE
            picMaskViewVISIBLEViewGONE = ((picIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with bit 0x1 or 0x2, even when the URL has not changed.
            BindingAdaptersKt.setImageUrl(this.picImage, picPicUrl, false, false, null);
            this.picMask.setVisibility(picMaskViewVISIBLEViewGONE);
        }
    }

}
