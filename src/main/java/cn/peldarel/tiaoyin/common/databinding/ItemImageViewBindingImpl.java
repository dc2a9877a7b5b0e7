/*
 * Shows one photo-wall picture. The item set through setPhotoWallItem or setVariable has its
 * picUrl loaded into the root image view on the next binding pass. Bit 0x1 marks an item change
 * and 0x2 a full rebind. The lock on this object guards the flag word that the setters and
 * executeBindings share.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.BR;

import app.image.BindingAdaptersKt;

public class ItemImageViewBindingImpl extends ItemImageViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView0;

    public ItemImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root BBImageView, which is both the layout root and the only
        // bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (cn.peldarel.bblib.view.BBImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces the all-ones starting value, so the first pass runs
                // setImageUrl even if no item was ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item is registered under BR.item. Any other id returns false, and a value that is
        // not a PhotoWallItemData fails its cast.
        if (BR.item == variableId) {
            setPhotoWallItem((cn.peldarel.tiaoyin.common.bean.PhotoWallItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 and schedules a pass; the picture itself changes only when
     * executeBindings runs.
     */
    public void setPhotoWallItem(@Nullable cn.peldarel.tiaoyin.common.bean.PhotoWallItemData photoWallItem) {
        this.mPhotoWallItem = photoWallItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter called during this pass queue
        // a new pass instead of being swallowed by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.PhotoWallItemData photoWallItem = mPhotoWallItem;
        java.lang.String photoWallItemPicUrl = null;

        // Mask 0x3 covers an item change or a full rebind; with a null item the URL stays null and
        // setImageUrl receives null.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if(photoWallItem != null) {
                    // read photoWallItem.picUrl
                    photoWallItemPicUrl = photoWallItem.getPicUrl();
                }


            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.mboundView0, photoWallItemPicUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
