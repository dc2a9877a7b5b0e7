/*
 * Binds one small photo item: a RelativeLayout root in slot 0, a check-mark ImageView in slot 1
 * and the BBImageView in slot 2. setData stores a PhotoWallItemData, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. Either bit makes executeBindings load picUrl into the
 * image and show the check mark only for a selected item, so the first pass runs with null data
 * and clears both views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemImageSmallBindingImpl extends ItemImageSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView checkMarkImage;

    public ItemImageSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, cover the root, the check mark and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkMarkImage = (android.widget.ImageView) bindings[1];
        this.checkMarkImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 so the first pass fills both views even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.data is accepted, and any other id returns false; a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.PhotoWallItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.PhotoWallItemData Data) {
        // Stored before the flag is set, so several calls before one rebind show only the last
        // item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataPicUrl = null;
        boolean DataSelect = false;
        int DataSelectViewVISIBLEViewINVISIBLE = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setData call made during the pass
            // triggers a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the URL and the selection come from the same item.
        cn.peldarel.tiaoyin.common.bean.PhotoWallItemData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves dataPicUrl null and DataSelect false, so the image gets a null
            // URL and the check mark becomes INVISIBLE.
            if (data != null) {
                // read data.picUrl
                dataPicUrl = data.getPicUrl();
                // read data.select
                DataSelect = data.isSelect();
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(DataSelect) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // INVISIBLE rather than GONE keeps the check mark's space in the RelativeLayout when the
        // item is not selected.
        if((dirtyFlags & 0x3L) != 0) {

                // read (data.select) ? (View.VISIBLE) : (View.INVISIBLE)
                DataSelectViewVISIBLEViewINVISIBLE = ((DataSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass, so the image URL is applied again even when
            // only the selection changed.
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.image, dataPicUrl);
            this.checkMarkImage.setVisibility(DataSelectViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the parent was built with a local field count of 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
