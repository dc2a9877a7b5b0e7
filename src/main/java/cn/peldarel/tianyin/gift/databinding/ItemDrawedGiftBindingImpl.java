/*
 * Binds one HitGift to a row with an image and a label. The image gets the gift's picture url, and
 * the label reads the gift name, then "x", then the gift count. setVariable or setHitGift stores
 * the item and sets bit 0 of mDirtyFlags, and invalidateAll sets bit 1. executeBindings clears the
 * flags under the lock and recomputes both values when either bit was set. No field inside a
 * HitGift is observed, so its later changes appear only after setHitGift or invalidateAll is
 * called again.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import app.image.BindingAdaptersKt;

public class ItemDrawedGiftBindingImpl extends ItemDrawedGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids or included layouts mapped, the three bound views are found by their binding
        // tags at slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDrawedGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrawedGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the next pass recompute every value; it replaces pending bits rather
                // than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is named item, so BR.item routes here. A value of another
        // type throws ClassCastException, and other ids return false.
        if (BR.item == variableId) {
            // Accepts a HitGift or null; a value of any other type throws ClassCastException here.
            setHitGift((cn.peldarel.tiaoyin.common.bean.live.HitGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHitGift(@Nullable cn.peldarel.tiaoyin.common.bean.live.HitGift HitGift) {
        this.mHitGift = HitGift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told under BR.item, the same id setVariable routes on.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setHitGift during this pass
            // sets a new bit and schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.HitGift hitGift = mHitGift;
        java.lang.String hitGiftGiftGPicUrl = null;
        int hitGiftGiftNum = 0;
        java.lang.String javaLangStringAndString = null;
        cn.peldarel.tiaoyin.common.gift.data.GiftItemData hitGiftGift = null;
        java.lang.String javaLangStringHitGiftGiftNum = null;
        java.lang.String hitGiftGiftName = null;
        java.lang.String javaLangStringHitGiftGiftNumX = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the gift null and the count 0, so the url below is null and
                // the label becomes "nullx0" through Java string concatenation.
                if (hitGift != null) {
                    // read hitGift.gift
                    hitGiftGift = hitGift.getGift();
                    // read hitGift.giftNum
                    hitGiftGiftNum = hitGift.getGiftNum();
                }


                // Reading the gift only when it is present lets a HitGift without a gift bind
                // without throwing; its picture url and name stay null.
                if (hitGiftGift != null) {
                    // read hitGift.gift.gPicUrl
                    hitGiftGiftGPicUrl = hitGiftGift.getGPicUrl();
                    // read hitGift.gift.name
                    hitGiftGiftName = hitGiftGift.getName();
                }
                // read String.valueOf(hitGift.giftNum)
                javaLangStringHitGiftGiftNum = java.lang.String.valueOf(hitGiftGiftNum);


                // read (hitGift.gift.name) + ("x")
                javaLangStringAndString = (hitGiftGiftName) + ("x");


                // read ((hitGift.gift.name) + ("x")) + (String.valueOf(hitGift.giftNum))
                javaLangStringHitGiftGiftNumX = (javaLangStringAndString) + (javaLangStringHitGiftGiftNum);
        }
        // Example: name "Rose" with giftNum 3 gives "Rose" + "x" = "Rosex", then "Rosex3"; there
        // is no space between the parts.
        if ((dirtyFlags & 0x3L) != 0) {
            // The url is passed on as is, null included when no gift is set; the three trailing
            // arguments are fixed.
            BindingAdaptersKt.setImageUrl(this.mboundView1, hitGiftGiftGPicUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringHitGiftGiftNumX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hitGift
        flag 1 (0x2L): null
    flag mapping end*/
}
