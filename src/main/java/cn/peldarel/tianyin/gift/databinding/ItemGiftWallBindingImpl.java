/*
 * Binds one GiftWall entry to a framed item made of a gift image, a badge image, a portrait and a
 * name text. setVariable or setGiftWall stores the entry, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, reads the entry's
 * fields once with null guards, and pushes visibility, images and text to the five views. The lit
 * state (isLight equal to 1) decides whether the gift image or the badge image is shown, and an
 * empty portrait url hides the portrait.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tiaoyin.gift.GiftBindings;

import app.image.BindingAdaptersKt;

public class ItemGiftWallBindingImpl extends ItemGiftWallBinding  {

    /**
     * No included layouts and no id lookup table, so mapBindings finds the views only through
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView giftImage;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView badgeImage;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemGiftWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views into an array whose indices 0 to 4 match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGiftWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped into its field.
        this.frameLayout.setTag(null);
        this.giftImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.giftImage.setTag(null);
        this.badgeImage = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.portraitImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs last so the first frame is bound from a full invalidate after every view field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits set before this point are replaced by
                // the full-invalidate bit 0x2. executeBindings tests 0x3, which covers both this
                // bit and the item bit 0x1.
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
        // Only BR.item is accepted; any other id returns false so the caller can tell the variable
        // was not taken, and a non-GiftWall value here fails the cast.
        if (BR.item == variableId) {
            setGiftWall((cn.peldarel.tiaoyin.common.bean.GiftWall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftWall(@Nullable cn.peldarel.tiaoyin.common.bean.GiftWall GiftWall) {
        this.giftWall = GiftWall;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is ORed in so a pending full invalidate
            // survives.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftWallGiftInfoName = null;
        boolean giftWallPortraitUrlEmpty = false;
        int giftWallIsLight = 0;
        java.lang.String giftWallPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.GiftWall giftWall = this.giftWall;
        int giftWallGiftInfoGiftId = 0;
        cn.peldarel.tiaoyin.common.gift.data.GiftItemData giftWallGiftInfo = null;
        int giftWallIsLightEq1View = 0;
        int giftWallIsLightEq1View1 = 0;
        int giftWallPortraitUrlEmptyView = 0;

        // Entered when the item changed (0x1) or on a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the defaults: isLight 0, so the item is unlit, with a null
                // url and null giftInfo.
                if (giftWall != null) {
                    // read giftWall.portraitUrl
                    giftWallPortraitUrl = giftWall.getPortraitUrl();
                    // read giftWall.isLight
                    giftWallIsLight = giftWall.isLight();
                    // read giftWall.giftInfo
                    giftWallGiftInfo = giftWall.getGiftInfo();
                }


                // read giftWall.isLight == 1
                boolean giftWallIsLightEq1 = (giftWallIsLight) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(giftWallIsLightEq1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read giftWall.portraitUrl.isEmpty(), false when the url is null
                giftWallPortraitUrlEmpty = giftWallPortraitUrl != null ? giftWallPortraitUrl.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(giftWallPortraitUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null giftInfo leaves the name null and the gift id 0, and both are still
                // passed on to the views below.
                if (giftWallGiftInfo != null) {
                    // read giftWall.giftInfo.name
                    giftWallGiftInfoName = giftWallGiftInfo.getName();
                    // read giftWall.giftInfo.giftId
                    giftWallGiftInfoGiftId = giftWallGiftInfo.getGiftId();
                }

                // giftWall.isLight == 1 ? View.VISIBLE : View.GONE
                giftWallIsLightEq1View = (giftWallIsLightEq1) ? View.VISIBLE : View.GONE;
                // giftWall.isLight == 1 ? View.GONE : View.VISIBLE
                giftWallIsLightEq1View1 = (giftWallIsLightEq1) ? View.GONE : View.VISIBLE;
                // giftWall.portraitUrl.isEmpty() ? View.GONE : View.VISIBLE
                giftWallPortraitUrlEmptyView = (giftWallPortraitUrlEmpty) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.giftImage.setVisibility(giftWallIsLightEq1View);
            // Receives giftInfo even when it is null or when the gift image has just been set to
            // GONE.
            GiftBindings.bindGiftWallDrawable(this.giftImage, giftWallGiftInfo);
            this.badgeImage.setVisibility(giftWallIsLightEq1View1);
            GiftBindings.bindGiftDrawableGrayBig(this.badgeImage, giftWallGiftInfoGiftId);
            this.portraitImage.setVisibility(giftWallPortraitUrlEmptyView);
            // The url is loaded even while the portrait is GONE, for example when it is the empty
            // string.
            BindingAdaptersKt.setImageUrl(this.portraitImage, giftWallPortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftWallGiftInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
