/*
 * Shows one GiftWall entry in a cell. It has two icon views whose visibility flips on whether
 * lightUp equals 1, a portrait image that is hidden when its URL is empty, and the gift's name.
 * setGiftWall, or setVariable with BR.item, stores the entry, sets a dirty bit and schedules a
 * rebind. executeBindings reads the entry once, derives the three visibility values and writes
 * every view in one pass. The setter and executeBindings share the dirty word under a lock on this
 * object.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GiftWall;
import cn.peldarel.tiaoyin.gift.GiftBindings;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

public class ItemGiftWallBindingImpl extends ItemGiftWallBinding {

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
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView unlitIconView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView litIconView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitView;
    @NonNull
    private final android.widget.TextView giftNameView;

    /**
     * Bit 0x1 means the entry was set and bit 0x2 means a full invalidation; the views are
     * rewritten when either is set.
     */
    private long mDirtyFlags = -1L;

    public ItemGiftWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGiftWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unlitIconView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.unlitIconView.setTag(null);
        this.litIconView = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.litIconView.setTag(null);
        this.portraitView = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.portraitView.setTag(null);
        this.giftNameView = (android.widget.TextView) bindings[4];
        this.giftNameView.setTag(null);
        setRootTag(root);
        // The first pass runs with a null entry until one is set.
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
        // Only BR.item is taken, as a GiftWall; another type makes the cast throw, and another id
        // returns false.
        if (BR.item == variableId) {
            setGiftWall((GiftWall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftWall(@Nullable GiftWall GiftWall) {
        this.mGiftWall = GiftWall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for BR.item, then schedules executeBindings for later rather
        // than binding now.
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
            // The flags are copied and cleared under the lock, so an entry set mid-pass stays
            // dirty for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String giftWallPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.GiftWall giftWall = mGiftWall;
        boolean giftWallPortraitUrlEmpty = false;
        boolean giftWallLightUpEqual1 = false;
        int giftWallLightUp = 0;
        int giftWallGiftId = 0;
        int giftWallLightUpEqual1ViewVISIBLEViewGONE = 0;
        int litIconViewViewGONEUnlitIconViewVISIBLE = 0;
        int portraitViewViewGONEPortraitVie = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the URL null, the gift id 0 and lightUp 0, so it takes the
                // not-lit branch.
                if (giftWall != null) {
                    // read giftWall.portraitUrl
                    giftWallPortraitUrl = giftWall.getPortraitUrl();
                    // read giftWall.giftId
                    giftWallGiftId = giftWall.getGiftId();
                    // read giftWall.lightUp
                    giftWallLightUp = giftWall.getLightUp();
                }
                // read giftWall.lightUp == 1
                giftWallLightUpEqual1 = (giftWallLightUp) == (1);


                // Only the exact value 1 counts as lit; for example, lightUp 2 takes the same
                // branch as 0. 0xa0 and 0x50 record the lit and unlit branches.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (giftWallLightUpEqual1) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                // A null URL is not treated as empty: the flag stays false, so the portrait stays
                // visible with a null URL, and only an empty string hides it.
                if (giftWallPortraitUrl != null) {
                    // read giftWall.portraitUrl.empty
                    giftWallPortraitUrlEmpty = giftWallPortraitUrl.isEmpty();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    // 0x8 records an empty URL, and 0x4 a non-empty or null one.
                    if (giftWallPortraitUrlEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read giftWall.lightUp == 1 ? View.GONE : View.VISIBLE
                litIconViewViewGONEUnlitIconViewVISIBLE = (giftWallLightUpEqual1) ? (View.GONE) : (View.VISIBLE);
                // read giftWall.lightUp == 1 ? View.VISIBLE : View.GONE
                giftWallLightUpEqual1ViewVISIBLEViewGONE = (giftWallLightUpEqual1) ? (View.VISIBLE) : (View.GONE);
                // read giftWall.portraitUrl.empty ? View.GONE : View.VISIBLE
                portraitViewViewGONEPortraitVie = (giftWallPortraitUrlEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A lightUp of 1 shows unlitIconView and hides litIconView, and any other value does
            // the reverse. unlitIconView's image comes from the entry's GiftInfo through
            // bindGiftWallDrawable; litIconView's comes from the gift id through bindGiftDrawable.
            this.unlitIconView.setVisibility(giftWallLightUpEqual1ViewVISIBLEViewGONE);
            GiftBindings.bindGiftWallDrawable(this.unlitIconView, giftWall != null ? giftWall.getGiftInfo() : null);
            this.litIconView.setVisibility(litIconViewViewGONEUnlitIconViewVISIBLE);
            GiftBindings.bindGiftDrawable(this.litIconView, giftWallGiftId);
            this.portraitView.setVisibility(portraitViewViewGONEPortraitVie);
            // The URL is applied to the portrait even when the view has just been set to gone.
            app.image.BindingAdaptersKt.setImageUrl(this.portraitView, giftWallPortraitUrl, false, false, null);
            // The gift's name; a null GiftWall clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameView, giftWall != null ? giftWall.getGiftInfo().getName() : null);
        }
    }
}
