/*
 * Binds a GiftWall to a gift-wall list item: a gift icon dimmed when not lit up, a description
 * built from the gift's name and count, and the portrait of the wall's YUser. setGiftWall stores
 * the wall, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags. Under mask 0x3 it looks up the gift by id through GiftManager,
 * derives the alpha, text and portrait visibility, and then writes three views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.profile.BR;

import cn.peldarel.tiaoyin.common.bean.GiftWall;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.gift.GiftManager;
import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.gift.GiftBindings;

import image.ImageLoader2;

public class GiftDcItemBindingImpl extends GiftDcItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so no view here is looked up through an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;

    public GiftDcItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the icon, the description and the portrait, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftDcItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.portraitImage.setTag(null);
        setRootTag(root);
        // The first full pass shows defaults before any wall is set: gift id 0, alpha 0.3 and the
        // portrait GONE.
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
        // The wall arrives under BR.item; any other id returns false.
        if (BR.item == variableId) {
            setGiftWall((cn.peldarel.tiaoyin.common.bean.GiftWall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter is not an override because the parent class declares no setter. Callers that
     * hold the parent type set the wall through setVariable.
     */
    public void setGiftWall(@Nullable cn.peldarel.tiaoyin.common.bean.GiftWall GiftWall) {
        this.mGiftWall = GiftWall;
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
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setGiftWall during the pass schedules a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftWall giftWall = mGiftWall;
        int giftWallGiftId = 0;
        int giftWallLightUp = 0;
        int giftWallGiftNum = 0;
        UserBase giftWallYUser = null;
        GiftItemData giftData = null;
        boolean giftWallNotLightUp = false;
        String giftWallYUserPortraitUrl = null;
        String giftDataName = null;
        float iconAlpha = 0f;
        boolean portraitUrlIsEmpty = false;
        String giftDcDesc = null;
        int portraitVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (giftWall != null) {
                giftWallGiftId = giftWall.getGiftId();
                giftWallLightUp = giftWall.getLightUp();
                giftWallGiftNum = giftWall.getGiftNum();
                giftWallYUser = giftWall.getYUser();
            }

            // The lookup runs even when no wall is set, using gift id 0. A null result leaves the
            // name null.
            giftData = GiftManager.getInstance().getGiftItem(giftWallGiftId);
            // Only lightUp 1 counts as lit. For example, lightUp 0 or 2 gives alpha 0.3, and
            // lightUp 1 gives alpha 1.
            giftWallNotLightUp = giftWallLightUp != 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (giftWallNotLightUp) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (giftWallYUser != null) {
                giftWallYUserPortraitUrl = giftWallYUser.getPortraitUrl();
            }

            giftDataName = giftData != null ? giftData.getName() : null;
            // gifts that are not lit up are shown dimmed
            iconAlpha = giftWallNotLightUp ? 0.3f : 1f;
            portraitUrlIsEmpty = TextUtils.isEmpty(giftWallYUserPortraitUrl);
            if ((dirtyFlags & 0x3L) != 0) {
                if (portraitUrlIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Formats gift_dc_desc with the gift name and the count, using the description view's
            // resources. With no gift data, the name argument is null.
            giftDcDesc = descText.getResources().getString(R.string.gift_dc_desc, giftDataName, giftWallGiftNum);
            portraitVisibility = portraitUrlIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists from API 11, so the alpha is applied only at or above that
            // level.
            if(getBuildSdkInt() >= 11) {
                this.iconImage.setAlpha(iconAlpha);
            }
            // bindGiftDrawable receives the raw gift id, which is 0 when no wall is set.
            GiftBindings.bindGiftDrawable(this.iconImage, giftWallGiftId);
            TextViewBindingAdapter.setText(this.descText, giftDcDesc);
            this.portraitImage.setVisibility(portraitVisibility);
            // The portrait url still goes to the loader while the portrait is GONE.
            app.image.BindingAdaptersKt.setImageUrl(this.portraitImage, giftWallYUserPortraitUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
