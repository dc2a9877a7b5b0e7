/*
 * Draws the gift of one GiftWall entry into a BBImageView inside a LinearLayout cell. setGiftWall
 * or setVariable with BR.item stores the entry, flags bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags, reads the entry's gift info and hands it to
 * GiftBindings.bindGiftWallDrawable. The constructor calls invalidateAll, setting 0x2, so that
 * helper runs once even with no entry set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.GiftWall;

public class ItemUserGiftWallBindingImpl extends ItemUserGiftWallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All views are tagged in the layout, so no id map is passed to mapBindings.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView giftImage;

    // Property Setters
    public void setGiftWall(@Nullable GiftWall giftWall) {
        // The entry is stored before the flag is set; the change is notified as BR.item to match
        // setVariable.
        super.giftWall = giftWall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ItemUserGiftWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 the gift image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserGiftWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.giftImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 requests a full rebind and overwrites any pending bit.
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
        // Only BR.item is accepted and cast to GiftWall; other ids return false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGiftWall((GiftWall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a setGiftWall made during
            // binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.gift.data.GiftItemData giftWallGiftInfo = null;
        cn.peldarel.tiaoyin.common.bean.GiftWall giftWall = super.giftWall;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the gift info null.
                if (giftWall != null) {
                    // read giftWall.giftInfo
                    giftWallGiftInfo = giftWall.getGiftInfo();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The helper is called on every pass, with null info too, so how an empty cell looks
            // is decided there.
            cn.peldarel.tiaoyin.gift.GiftBindings.bindGiftWallDrawable(this.giftImage, giftWallGiftInfo);
        }
        // batch finished
    }
}
