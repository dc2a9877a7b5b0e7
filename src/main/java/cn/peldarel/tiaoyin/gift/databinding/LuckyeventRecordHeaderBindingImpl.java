/*
 * Binds the record header layout, whose only mapped view is the root ConstraintLayout. It accepts
 * a LuckyEventRecord under BR.data, and its bind pass only clears the dirty flags, so the record
 * drives no view here.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gift.BR;

public class LuckyeventRecordHeaderBindingImpl extends LuckyeventRecordHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings fills its single slot with the root alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LuckyeventRecordHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LuckyeventRecordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and nothing in this class sets any other bit.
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
        // Only BR.data is consumed, and its value must be a LuckyEventRecord or null, or the cast
        // throws.
        if (BR.data == variableId) {
            setLuckyEventRecord((cn.peldarel.tiaoyin.common.bean.LuckyEventRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLuckyEventRecord(@Nullable cn.peldarel.tiaoyin.common.bean.LuckyEventRecord LuckyEventRecord) {
        // The record is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mLuckyEventRecord = LuckyEventRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
