/*
 * Shows one formatted line, built from a CpsInfo's gift name and gift count, in a single TextView.
 * setCpsInfo, reached directly or through setVariable with BR.data, stores the value, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, so the first pass runs even before
 * any CpsInfo is set. executeBindings takes and clears the flags under the object's lock, formats
 * R.string.cpsinfo_mid and sets the text.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gift.R;

import cn.peldarel.tiaoyin.gift.BR;

public class LayoutCpsInfoMidBindingImpl extends LayoutCpsInfoMidBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new CpsInfo and bit 0x2 a full refresh; -1L starts with every bit set until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    public LayoutCpsInfoMidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCpsInfoMidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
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
        // The variable id here is BR.data, not BR.cpsInfo, so callers of setVariable must pass
        // BR.data; any other id returns false.
        if (BR.data == variableId) {
            setCpsInfo((cn.peldarel.tiaoyin.common.bean.live.CpsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpsInfo(@Nullable cn.peldarel.tiaoyin.common.bean.live.CpsInfo CpsInfo) {
        this.mCpsInfo = CpsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing the flags in one locked step keeps a change made during this
            // pass queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.CpsInfo cpsInfo = mCpsInfo;
        java.lang.String textViewResourcesGetStringTextViewResourcesGetStringRCpsinfoMidCpsInfoCpsGiftNameCpsInfoCpsGiftNum = null;
        int cpsInfoCpsGiftNumCpsInfoCpsGiftName = 0;
        java.lang.String cpsInfoCpsGiftName = null;
        int cpsInfoCpsGiftNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null CpsInfo leaves the name null and the count 0, and the line is still
                // formatted from those values.
                if (cpsInfo != null) {
                    // read cpsInfo.cpsGiftNum
                    cpsInfoCpsGiftNum = cpsInfo.getCpsGiftNum();
                    // read cpsInfo.cpsGiftName
                    cpsInfoCpsGiftName = cpsInfo.getCpsGiftName();
                }


                // read @{R.string.cpsinfo_mid,cpsInfo.cpsGiftName,cpsInfo.cpsGiftNum}
                cpsInfoCpsGiftNumCpsInfoCpsGiftName = cpsInfoCpsGiftNum;
                // The name is passed first and the count second, so the placeholders in the
                // resource string must expect that order.
                textViewResourcesGetStringTextViewResourcesGetStringRCpsinfoMidCpsInfoCpsGiftNameCpsInfoCpsGiftNum = textView.getResources().getString(R.string.cpsinfo_mid,cpsInfoCpsGiftName,cpsInfoCpsGiftNumCpsInfoCpsGiftName);
        }
        // The text is replaced whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewResourcesGetStringTextViewResourcesGetStringRCpsinfoMidCpsInfoCpsGiftNameCpsInfoCpsGiftNum);
        }
    }
}
