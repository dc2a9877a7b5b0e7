/*
 * Displays a LiveStatData entry as three texts in a FrameLayout: title, valid-time string and gain
 * count. setLiveStatData, or setVariable with BR.item, marks bit 1 dirty and requests a rebind,
 * while invalidateAll marks bit 2. The constructor calls invalidateAll so the first pass binds.
 * executeBindings copies and clears the bits under the object lock; if either bit is set, it reads
 * the three values and writes them to the views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.LiveStatData;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemCenterHostBindingImpl extends ItemCenterHostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Only bits 1 and 2 are used. The constructor replaces the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    public ItemCenterHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root frame, and indices 1 to 3 are the title, time
        // and count texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCenterHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable children are registered (field count 0). A change inside a LiveStatData is
        // not shown until the data is set again or invalidateAll runs.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean rt = false;
        if (BR.item == variableId) {
            this.setLiveStatData((LiveStatData) object);
            rt = true;
        }
        return rt;
    }

    public void setLiveStatData(@Nullable LiveStatData liveStatData) {
        this.mLiveStatData = liveStatData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        LiveStatData liveStatData = this.mLiveStatData;

        String liveStatDataValidTimeStr = null;
        String liveStatDataTitle = null;
        String liveStatDataGainNumJavaLangString = null;
        int liveStatDataGainNum = 0;
        // Mask 3 matches either dirty bit, so a flag value of 1 after a set or 2 after
        // invalidateAll both give a nonzero result.
        if ((mDirtyFlags & 3) != 0) {

                if (liveStatData != null) {
                    liveStatDataValidTimeStr = liveStatData.getValidTimeStr();
                    liveStatDataTitle = liveStatData.getTitle();
                    liveStatDataGainNum = liveStatData.getGainNum();
                }
            // The count is converted outside the null check, so null data shows "0" rather than
            // empty text; a gain of 15 shows "15".
            liveStatDataGainNumJavaLangString = String.valueOf(liveStatDataGainNum);
        }
        if ((mDirtyFlags & 3) != 0) {
            // Title and time stay null for null data, which clears those two views.
            TextViewBindingAdapter.setText(this.mboundView1, liveStatDataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, liveStatDataValidTimeStr);
            TextViewBindingAdapter.setText(this.mboundView3, liveStatDataGainNumJavaLangString);
        }
    }
}
