/*
 * Binds an overlay that shows a gift and a multiplier text for a WheelInfo. setWheelInfo marks bit
 * 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings runs once either bit is
 * set. It looks up the gift through the GiftManager singleton and shows the overlay only when the
 * gift id is above zero.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.gift.GiftManager;

import app.image.BindingAdaptersKt;

/**
 * The views come from a 5-slot mapBindings array, and all derived text and visibility are
 * recomputed from mWheelInfo on every pass.
 */
public class LayoutViolentGiftLayoutBindingImpl extends LayoutViolentGiftLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bg view has no binding expression, so it is placed in slot 4 by id, after the tagged
        // slots 0 to 3.
        sViewsWithIds.put(R.id.bg, 4);
    }
    // pending binding bits; all set until the first rebind
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout, whose visibility hides or shows the whole overlay.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 1 that shows the gift's name. The base class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Fills a 5-slot array: slots 0 to 3 come from binding tags and slot 4 from sViewsWithIds.
     */
    public LayoutViolentGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutViolentGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 4, 2 and 3 in the base constructor's order bgImage, giftImage,
        // violenceText. This order must stay aligned with the base signature.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout binding tags on the tagged views. bgImage is found by id, so its tag
        // is left untouched.
        this.giftImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.violenceText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so that a null WheelInfo state (root GONE) is applied even if
        // setWheelInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so either this
                // bit or the variable bit triggers the same complete update.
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
        // The layout variable is named violenceInfo, but it is stored through setWheelInfo. Any
        // other id returns false.
        if (BR.violenceInfo == variableId) {
            setWheelInfo((cn.peldarel.tiaoyin.common.bean.live.WheelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWheelInfo(@Nullable cn.peldarel.tiaoyin.common.bean.live.WheelInfo WheelInfo) {
        this.mWheelInfo = WheelInfo;
        synchronized(this) {
            // Bit 0x1 records that the WheelInfo changed. notifyPropertyChanged and requestRebind
            // then inform observers and schedule executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.violenceInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callbacks need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so that a concurrent setWheelInfo sets
        // a new bit instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one WheelInfo even if it is replaced meanwhile.
        cn.peldarel.tiaoyin.common.bean.live.WheelInfo wheelInfo = mWheelInfo;
        java.lang.String wheelInfoGetViolenceMultipleJavaLangStringViolenceTextResourcesGetStringRDrawableViolentTimes = null;
        int wheelInfoViolenceGiftId = 0;
        java.lang.String giftDataGPicUrl = null;
        int mboundView1VisibilityVisibility = 0;
        java.lang.String wheelInfoGetViolenceMultiple = null;
        cn.peldarel.tiaoyin.common.gift.data.GiftItemData giftData = null;
        java.lang.String giftDataGName = null;

        // Every output depends only on mWheelInfo, so one mask, 0x3, covers both the variable
        // change and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null WheelInfo leaves the multiple null and the gift id 0. The text is still
                // formatted, findGift(0) is still called, and the overlay ends up GONE because 0
                // is not greater than 0.
                if (wheelInfo != null) {
                    // read wheelInfo.getViolenceMultiple()
                    wheelInfoGetViolenceMultiple = wheelInfo.getViolenceMultiple();
                    // read wheelInfo.getViolenceGiftId()
                    wheelInfoViolenceGiftId = wheelInfo.getViolenceGiftId();
                }
                // read violenceText.getResources()
                android.content.res.Resources violenceTextResources = violenceText.getResources();
                // read violenceText.getResources().getString(R.string.violent_times)
                wheelInfoGetViolenceMultipleJavaLangStringViolenceTextResourcesGetStringRDrawableViolentTimes = violenceTextResources.getString(R.string.violent_times, wheelInfoGetViolenceMultiple);
                // read cn.peldarel.tiaoyin.gift.GiftManager.getInstance()
                GiftManager giftManager = GiftManager.getInstance();
                // read cn.peldarel.tiaoyin.gift.GiftManager.getInstance().findGift(wheelInfo.getViolenceGiftId())
                giftData = giftManager.findGift(wheelInfoViolenceGiftId);
                // read wheelInfo.getViolenceGiftId() > 0
                boolean wheelInfoViolenceGiftIdInt0 = (wheelInfoViolenceGiftId) > (0);
            // The two branch bits mark which visibility was chosen, and they live only in the
            // local copy. For example, gift id 7 sets 0x8 and VISIBLE, while id 0 sets 0x4 and
            // GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(wheelInfoViolenceGiftIdInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read wheelInfo.getViolenceGiftId() > 0 ? View.VISIBLE : View.GONE
                mboundView1VisibilityVisibility = ((wheelInfoViolenceGiftIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // If findGift returns null, both the image URL and the name stay null and are
                // bound as null below.
                if (giftData != null) {
                    // read cn.peldarel.tiaoyin.gift.GiftManager.getInstance().findGift(wheelInfo.getViolenceGiftId()).getGPicUrl()
                    giftDataGPicUrl = giftData.getGPicUrl();
                    // read cn.peldarel.tiaoyin.gift.GiftManager.getInstance().findGift(wheelInfo.getViolenceGiftId()).getName()
                    giftDataGName = giftData.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {



                    // Loads the gift picture by URL into giftImage through the shared image
                    // adapter, with fixed false, false and null options.
                    BindingAdaptersKt.setImageUrl(this.giftImage, giftDataGPicUrl, false, false, null);
                    // Although the value is named after slot 1, it is applied to the root
                    // container, which hides the whole overlay when the gift id is not positive.
                    this.mboundView0.setVisibility(mboundView1VisibilityVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, giftDataGName);
                    // The multiplier text comes from the violent_times string resource, with the
                    // WheelInfo's multiple as its format argument.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.violenceText, wheelInfoGetViolenceMultipleJavaLangStringViolenceTextResourcesGetStringRDrawableViolentTimes);
            }
    }

}
