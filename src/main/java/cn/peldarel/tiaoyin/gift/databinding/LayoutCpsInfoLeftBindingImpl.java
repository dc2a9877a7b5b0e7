/*
 * Fills a layout from one CpsInfo: a gift image, a progress bar of curTimes out of maxTimes, three
 * formatted text lines and a container background that switches drawable when curTimes equals
 * maxTimes. setCpsInfo, reached directly or through setVariable with BR.cpsInfo, stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those bits under the object's lock and, when either is set, recomputes
 * every value and pushes it to the views. The views come from the array mapBindings builds in the
 * public constructor; three of them are handed to the base class as public fields.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.tiaoyin.gift.R;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

public class LayoutCpsInfoLeftBindingImpl extends LayoutCpsInfoLeftBinding {

    /**
     * Both are null, so mapBindings looks for no included layouts and no id-only views; every view
     * it returns is found through the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means a new CpsInfo was set and bit 0x2 means a full refresh was asked for. The
     * starting value -1L has every bit set, so the binding counts as pending until invalidateAll
     * narrows it. Reads and writes are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final android.widget.TextView bottomText;

    public LayoutCpsInfoLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 root, 1 progress bar, 2 first text, 3 second text, 4 container,
        // 5 image, 6 bottom text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCpsInfoLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.image.setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.bottomText = (android.widget.TextView) bindings[6];
        this.bottomText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view.
        setRootTag(root);
        // Forces a first pass even when no CpsInfo is ever set, so the views show the 0/null
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, which loses nothing because both
                // bits lead to the same full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.cpsInfo returns false so the caller knows this binding did not take
        // the variable.
        if (BR.cpsInfo == variableId) {
            setCpsInfo((cn.peldarel.tiaoyin.common.bean.live.CpsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpsInfo(@Nullable cn.peldarel.tiaoyin.common.bean.live.CpsInfo CpsInfo) {
        // Only stores and marks dirty; the views change later, when executeBindings runs.
        this.mCpsInfo = CpsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cpsInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter called during this
            // pass marks the binding dirty again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.CpsInfo cpsInfo = mCpsInfo;
        java.lang.String cpsInfoCpsGiftPic = null;
        java.lang.String secondTextResourcesGetStringSecondTextResourcesGetStringRCpsinfo1SecondCpsInfoCpsGiftNumCpsInfoCpsGiftName = null;
        int cpsInfoCpsGiftNum = 0;
        java.lang.String topViewResourcesGetStringTopViewResourcesGetStringRCpsinfoBottomCpsInfoCurTimesCpsInfoMaxTimes = null;
        int cpsInfoCurTimes = 0;
        android.graphics.drawable.Drawable dpsInfoCurTimesCpsInfoMaxTimesDrawableContainerGetContextGetDrawableRCpsGiftWhiteBgDrawableContainerGetContextGetDrawableRCpsGiftYellowBg = null;
        java.lang.String firstTextResourcesGetStringFirstTextResourcesGetStringRCpsinfo1FirstCpsInfoMaxTimes = null;
        java.lang.String cpsInfoCpsGiftName = null;
        int cpsInfoMaxTimes = 0;
        boolean cpsInfoCurTimesCpsInfoMaxTimesBoolean = false;

        // Either bit (0x1 or 0x2) takes this branch, so any change recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null CpsInfo the numbers stay 0 and the name stays null; the strings are
                // still formatted from them, and since 0 equals 0 the yellow background is chosen.
                if (cpsInfo != null) {
                    // read cpsInfo.cpsGiftPic
                    cpsInfoCpsGiftPic = cpsInfo.getCpsGiftPic();
                    // read cpsInfo.cpsGiftName
                    cpsInfoCpsGiftName = cpsInfo.getCpsGiftName();
                    // read cpsInfo.cpsGiftNum
                    cpsInfoCpsGiftNum = cpsInfo.getCpsGiftNum();
                    // read cpsInfo.curTimes
                    cpsInfoCurTimes = cpsInfo.getCurTimes();
                    // read cpsInfo.maxTimes
                    cpsInfoMaxTimes = cpsInfo.getMaxTimes();
                }

                // read @{R.string.cpsinfo_1_second,cpsInfo.cpsGiftNum,cpsInfo.cpsGiftName}
                secondTextResourcesGetStringSecondTextResourcesGetStringRCpsinfo1SecondCpsInfoCpsGiftNumCpsInfoCpsGiftName = secondText.getResources().getString(R.string.cpsinfo_1_second,cpsInfoCpsGiftNum,cpsInfoCpsGiftName);
                // read (cpsInfo.curTimes) == (cpsInfo.maxTimes)
                cpsInfoCurTimesCpsInfoMaxTimesBoolean = (cpsInfoCurTimes) == (cpsInfoMaxTimes);
                // read @{R.string.cpsinfo_bottom_second,cpsInfo.curTimes,cpsInfo.maxTimes}
                topViewResourcesGetStringTopViewResourcesGetStringRCpsinfoBottomCpsInfoCurTimesCpsInfoMaxTimes = bottomText.getResources().getString(R.string.cpsinfo_bottom_second,cpsInfoCurTimes,cpsInfoMaxTimes);
                // read @{R.string.cpsinfo_1_first,cpsInfo.maxTimes}
                firstTextResourcesGetStringFirstTextResourcesGetStringRCpsinfo1FirstCpsInfoMaxTimes = firstText.getResources().getString(R.string.cpsinfo_1_first,cpsInfoMaxTimes);
            if((dirtyFlags & 0x3L) != 0) {
                    if(cpsInfoCurTimesCpsInfoMaxTimesBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }

                // read cpsInfo.curTimes == cpsInfo.maxTimes ? @drawable/cps_gift_yellow_bg : @drawable/cps_gift_white_bg
                dpsInfoCurTimesCpsInfoMaxTimesDrawableContainerGetContextGetDrawableRCpsGiftWhiteBgDrawableContainerGetContextGetDrawableRCpsGiftYellowBg = AppCompatResources.getDrawable(container.getContext(), cpsInfoCurTimesCpsInfoMaxTimesBoolean ? R.drawable.cps_gift_yellow_bg : R.drawable.cps_gift_white_bg);
        }
        // Example: curTimes 3 and maxTimes 5 give a bar at 3 of 5 and the white background;
        // curTimes 5 gives the yellow one.
        if ((dirtyFlags & 0x3L) != 0) {
                app.image.BindingAdaptersKt.setImageUrl(this.image, cpsInfoCpsGiftPic, false, false, null);
                // The max is set before the progress because ProgressBar clamps progress to the
                // current max; the other order could cut 5 down to an older, smaller max.
                this.progressBar.setMax(cpsInfoMaxTimes);
                this.progressBar.setProgress(cpsInfoCurTimes);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, dpsInfoCurTimesCpsInfoMaxTimesDrawableContainerGetContextGetDrawableRCpsGiftWhiteBgDrawableContainerGetContextGetDrawableRCpsGiftYellowBg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTextResourcesGetStringFirstTextResourcesGetStringRCpsinfo1FirstCpsInfoMaxTimes);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, secondTextResourcesGetStringSecondTextResourcesGetStringRCpsinfo1SecondCpsInfoCpsGiftNumCpsInfoCpsGiftName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, topViewResourcesGetStringTopViewResourcesGetStringRCpsinfoBottomCpsInfoCurTimesCpsInfoMaxTimes);
        }
    }
}
