/*
 * Binds one GiftWall entry to a cell. The cell shows the gift's name from GiftManager and a
 * formatted count. It also shows the gift icon, dimmed unless lit up, and the giving user's
 * portrait, but only when a URL exists. setGiftWall stores the entry, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the flags, derives
 * every value under mask 0x3 and then writes all five views in one block.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gift.GiftManager;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.gift.GiftBindings;

import image.ImageLoader2;

@SuppressWarnings("unchecked")
public class GiftwallItemHasPortraitBindingImpl extends GiftwallItemHasPortraitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes or id-only views, so all five views come from tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView numView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitView;

    public GiftwallItemHasPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftwallItemHasPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.numView = (android.widget.TextView) bindings[3];
        this.numView.setTag(null);
        this.portraitView = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.portraitView.setTag(null);
        this.giftIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. setGiftWall adds 0x1, and both lie within
                // mask 0x3.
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setGiftWall((cn.peldarel.tiaoyin.common.bean.GiftWall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftWall(@Nullable cn.peldarel.tiaoyin.common.bean.GiftWall GiftWall) {
        this.mGiftWall = GiftWall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setGiftWall during this pass schedules
            // another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftWallNumRootNumViewResourcesGetStringGiftwallNumGiftWallGetGiftNum0 = null;
        java.lang.String giftWallYUserPotraitUrl = null;
        int giftWallLightUp = 0;
        int androidVisibleVISIBLEGONE = 0;
        int giftWallGetGiftId = 0;
        float androidAlphaFloatNumPointThree1Point0 = 0f;
        cn.peldarel.tiaoyin.common.bean.UserBase giftWallYUser = null;
        cn.peldarel.tiaoyin.common.bean.GiftWall giftWall = this.mGiftWall;
        cn.peldarel.tiaoyin.common.gift.data.GiftItemData giftItemData = null;
        int giftWallGetGiftNum0 = 0;
        java.lang.String giftItemDataName = null;
        boolean giftWallLightUp0 = false;
        boolean isEmpty0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null giftWall leaves giftId 0, lightUp 0, giftNum 0 and no yUser. The cell
                // then shows a dimmed icon, a count of 0 and a hidden portrait.
                if (giftWall != null) {
                    // read giftWall.giftId
                    giftWallGetGiftId = giftWall.getGiftId();
                    // read giftWall.lightUp
                    giftWallLightUp = giftWall.getLightUp();
                    // read giftWall.giftNum
                    giftWallGetGiftNum0 = giftWall.getGiftNum();
                    // read giftWall.yUser
                    giftWallYUser = giftWall.getYUser();
                }
                // read GiftManager.getInstance().getGift(giftWall.giftId)
                giftItemData = GiftManager.getInstance().getGiftItem(giftWallGetGiftId);
                // read giftWall.lightUp != 1
                giftWallLightUp0 = (giftWallLightUp) != (1);
                // read @string/giftwall_num(giftWall.giftNum)
                giftWallNumRootNumViewResourcesGetStringGiftwallNumGiftWallGetGiftNum0 = numView.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.giftwall_num, giftWallGetGiftNum0);
            // Only a lightUp of exactly 1 counts as lit: 1 gives alpha 1F, while 0 or 2 give 0.3F.
            // The bits set here (0x20 unlit, 0x10 lit) only record the branch in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(giftWallLightUp0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null yUser leaves the URL null. TextUtils.isEmpty treats null and an empty
                // string alike, so either one hides the portrait.
                if (giftWallYUser != null) {
                    // read giftWall.yUser.portraitUrl
                    giftWallYUserPotraitUrl = giftWallYUser.getPortraitUrl();
                }
                // If getGiftItem returns null, the name stays null and nameView gets null text.
                if (giftItemData != null) {
                    // read GiftManager.getInstance().getGift(giftWall.giftId).name
                    giftItemDataName = giftItemData.getName();
                }


                // read giftWall.lightUp != 1 ? 0.3F : 1F
                androidAlphaFloatNumPointThree1Point0 = ((giftWallLightUp0) ? (0.3F) : (1F));
                // read TextUtils.isEmpty(giftWall.yUser.portraitUrl)
                isEmpty0 = android.text.TextUtils.isEmpty(giftWallYUserPotraitUrl);
            // Second branch record: 0x8 for an empty portrait URL and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmpty0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(giftWall.yUser.portraitUrl) ? View.GONE : View.VISIBLE
                androidVisibleVISIBLEGONE = ((isEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All writes share one mask, so any change rewrites the whole cell.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, giftItemDataName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numView, giftWallNumRootNumViewResourcesGetStringGiftwallNumGiftWallGetGiftNum0);
                // Visibility is set before the image call, and the URL is passed on even when the
                // view is hidden.
                this.portraitView.setVisibility(androidVisibleVISIBLEGONE);
                app.image.BindingAdaptersKt.setImageUrl(this.portraitView, giftWallYUserPotraitUrl, false, false, null);
                // The icon is bound from the raw giftId rather than from the looked-up
                // giftItemData.
                GiftBindings.bindGiftDrawable(this.giftIconView, giftWallGetGiftId);
            // View.setAlpha exists from API 11 onward, hence the guard on the build SDK level.
            if(getBuildSdkInt() >= 11) {

                    this.giftIconView.setAlpha(androidAlphaFloatNumPointThree1Point0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
