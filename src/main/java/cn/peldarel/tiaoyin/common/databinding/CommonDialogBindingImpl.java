/*
 * Concrete binding for common_dialog that owns and drives the included cancel item binding. Its
 * dirty mask has two bits: 0x2, set by invalidateAll, makes executeBindings give cancel the
 * localized cancel string, and 0x1 is set when the included binding reports a change to all of its
 * fields. invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to cancel, and
 * executeBindings ends by running cancel's pending bindings, so the child is refreshed within each
 * pass of this parent.
 */
package cn.peldarel.tiaoyin.common.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.tiaoyin.common.BR;
import cn.peldarel.tiaoyin.common.R;

public class CommonDialogBindingImpl extends CommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three bound slots: the root at 0, the included item_common_dialog layout at 1, declared
        // as an include of the root, and content_layout at 2, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_common_dialog"},
            new int[] {1},
            new int[] {R.layout.item_common_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CommonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the cancel binding, which
        // onFieldChange maps back to onChangeCancel.
        super(bindingComponent, root, 1
            , (ItemCommonDialogBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resetting the child as well means a full refresh of this dialog also rebinds the cancel
        // entry.
        cancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is answered with true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCancel((ItemCommonDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancel(ItemCommonDialogBinding Cancel, int fieldId) {
        // Only a whole-object change (BR._all) marks the cancel bit; single-property changes of
        // the child return false and are left to the child's own bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cancel text comes from a resource, so it is written only on a full invalidation (bit
        // 0x2), not when only bit 0x1 is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancel.setContent(getRoot().getResources().getString(R.string.cancel));
        }
        // Runs after setContent so the child's pass picks up the new text in this same pass.
        executeBindingsOn(cancel);
    }
    /* flag mapping
        flag 0 (0x1L): cancel
        flag 1 (0x2L): null
    flag mapping end*/
}
