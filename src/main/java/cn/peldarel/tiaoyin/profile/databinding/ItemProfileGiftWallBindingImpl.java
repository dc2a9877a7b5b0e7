/*
 * Binds one GiftWall entry to a row holding a single gift image in a LinearLayout. setVariable
 * accepts only BR.item and forwards to setGiftWall, which stores the wall, sets bit 0 of
 * mDirtyFlags and requests a rebind. invalidateAll in the constructor sets bit 1. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it passes the wall's gift
 * info to GiftBindings.bindGiftWallDrawable for the image view.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.GiftWall;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.gift.GiftBindings;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemProfileGiftWallBindingImpl extends ItemProfileGiftWallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BBImageView giftImage;

    public ItemProfileGiftWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root layout and slot 1 the gift image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileGiftWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftImage = (BBImageView) bindings[1];
        this.giftImage.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // The gift wall is registered under BR.item, so the value passed must be a GiftWall
            // or the cast throws.
            if (BR.item == variableId) {
                setGiftWall((GiftWall) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setGiftWall(@Nullable GiftWall giftWall) {
        this.mGiftWall = giftWall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules the pass rather than running it, so several setter calls in a
        // row fold into one executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the parent is
        // 0, so there is nothing to react to and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setGiftWall call during this pass sets a new bit
            // that schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GiftItemData giftWallGiftInfo = null;
        GiftWall giftWall = this.mGiftWall;

        // A new wall (0x1) and a full invalidation (0x2) take the same path, since both give a
        // nonzero result under 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                if (giftWall != null) {
                    // read giftWall.giftInfo
                    giftWallGiftInfo = giftWall.getGiftInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even when the wall or its gift info is null, so the image is then rebound
            // with null.
            GiftBindings.bindGiftWallDrawable(this.giftImage, giftWallGiftInfo);
        }
    }
    // dirty flag: bit 0 marks a changed item, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
