/*
 * Binds a GiftWall to the gift-detail dialog: the count text, the gift icon dimmed when not lit
 * up, the gift kind in the header, the YUser portrait, the wall text and the gift name.
 * setGiftWall stores the wall, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings acts when either bit is set. It reads all values first, with GiftManager
 * supplying the gift name by id, then writes the views and applies the alpha last.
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

public class GiftDetailDialogBindingImpl extends GiftDetailDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 come from ids. The view with id title is passed on as contentLayout, and
        // the view with id send as sendButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.send, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView headerText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;
    @NonNull
    private final android.widget.TextView wallText;

    public GiftDetailDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, hold the root and six bound views by index plus the two registered
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftDetailDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.bblib.view.BBImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.numText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.portraitImage.setTag(null);
        this.wallText = (android.widget.TextView) bindings[6];
        this.wallText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The first full pass shows defaults before a wall is set: the count is formatted with 0,
        // the alpha is 0.3 and the portrait is GONE.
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
        // As in the list item, the wall is set through BR.item; any other id returns false.
        if (BR.item == variableId) {
            setGiftWall((cn.peldarel.tiaoyin.common.bean.GiftWall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        // Copies and clears the shared flags under the lock before mGiftWall is read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mGiftWall once. The header line below uses this same local, so every view in a
        // pass comes from one wall.
        GiftWall giftWall = mGiftWall;
        int giftWallGiftId = 0;
        int giftWallLightUp = 0;
        int giftWallGiftNum = 0;
        String giftWallWallText = null;
        UserBase giftWallYUser = null;
        GiftItemData giftData = null;
        boolean giftWallNotLightUp = false;
        String giftwallNumText = null;
        String giftWallYUserPortraitUrl = null;
        String giftDataName = null;
        float iconAlpha = 0f;
        boolean portraitUrlIsEmpty = false;
        int portraitVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (giftWall != null) {
                giftWallGiftId = giftWall.getGiftId();
                giftWallLightUp = giftWall.getLightUp();
                giftWallGiftNum = giftWall.getGiftNum();
                giftWallWallText = giftWall.getWallText();
                giftWallYUser = giftWall.getYUser();
            }

            // Looks up gift id 0 when no wall is set. A null result leaves the name text null.
            giftData = GiftManager.getInstance().getGiftItem(giftWallGiftId);
            // Any lightUp other than 1 marks the gift as not lit, including the 0 that a missing
            // wall gives.
            giftWallNotLightUp = giftWallLightUp != 1;
            // Formats giftwall_num with the count, using numText's resources; with no wall, the
            // count is 0.
            giftwallNumText = numText.getResources().getString(R.string.giftwall_num, giftWallGiftNum);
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
            // The portrait is GONE when the YUser or its portrait url is null or empty.
            portraitVisibility = portraitUrlIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.numText, giftwallNumText);
            GiftBindings.bindGiftDrawable(this.iconImage, giftWallGiftId);
            // The header shows the gift's kind (giftDec); empty while no gift wall is set.
            TextViewBindingAdapter.setText(this.headerText, giftWall != null ? giftWall.getGiftDec() : null);
            this.portraitImage.setVisibility(portraitVisibility);
            // The url still goes to the loader while the portrait is GONE.
            app.image.BindingAdaptersKt.setImageUrl(this.portraitImage, giftWallYUserPortraitUrl, false, false, null);
            TextViewBindingAdapter.setText(this.wallText, giftWallWallText);
            // Shows null text when GiftManager has no item for the id.
            TextViewBindingAdapter.setText(this.nameText, giftDataName);

            // The alpha is applied after the texts and images. View.setAlpha needs API 11, hence
            // the version check.
            if(getBuildSdkInt() >= 11) {
                this.iconImage.setAlpha(iconAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
