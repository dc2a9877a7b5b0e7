/*
 * Binds the lucky-event record header layout, whose only view is the root ConstraintLayout, so
 * each binding pass just clears the dirty state. The constructor maps the root, tags it and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings then resets the flags
 * to zero, and that field is all hasPendingBindings inspects. setVariable passes the item id on to
 * setRecord, which only stores the reference.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

public class LuckyeventRecordHeaderBindingImpl extends LuckyeventRecordHeaderBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    // Included views
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2
     * straight away.
     */
    private long mDirtyFlags = -1L;
    public LuckyeventRecordHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot (the root), with no included layouts and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LuckyeventRecordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the fresh binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setRecord((cn.peldarel.tiaoyin.common.bean.LuckyEventRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the record without setting a dirty bit or requesting a rebind; executeBindings reads
     * no variable, so this never changes the view.
     */
    public void setRecord(@Nullable cn.peldarel.tiaoyin.common.bean.LuckyEventRecord Record) {
        this.luckyEventRecord = Record;
    }
}
