package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.BR;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.Country;
import cn.peldarel.tiaoyin.common.widget.CuntdownButton;

/**
 * Shows the chosen country's area code in codeView.
 */
public class LayoutPhoneVcodeBindingImpl extends LayoutPhoneVcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.code_view, 1);
        sViewsWithIds.put(R.id.phone_num_view, 2);
        sViewsWithIds.put(R.id.vcode_view, 3);
        sViewsWithIds.put(R.id.count_down_button, 4);
    }

    private long mDirtyFlags = -1;

    public LayoutPhoneVcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPhoneVcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (CuntdownButton) bindings[4]
            );
        root.setTag(null);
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
        if (BR.countryData == variableId) {
            setCountryData((Country) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCountryData(@Nullable Country countryData) {
        this.mCountryData = countryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Country countryData = mCountryData;
            codeView.setText(countryData != null ? countryData.getAreaCode() : null);
        }
    }
}
