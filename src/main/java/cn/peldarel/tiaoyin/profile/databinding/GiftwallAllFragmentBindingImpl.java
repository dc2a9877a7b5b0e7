/*
 * Builds the concrete binding for the all-gifts list screen. The public constructor finds the
 * views under the root, and the private one keeps them and schedules a first binding pass. The
 * listData variable is only stored. executeBindings touches no view, so a pass just clears the
 * pending-change flags that hasPendingBindings reports.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

import cn.peldarel.tiaoyin.profile.BR;

public class GiftwallAllFragmentBindingImpl extends GiftwallAllFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the list's view id to slot 1 of the bindings array. Slot 0 is the root
        // NestedScrollView, found through its tag.
        sViewsWithIds.put(R.id.jd_list, 1);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public GiftwallAllFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested because the layout holds only the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GiftwallAllFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view as owned by this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It replaces any earlier bits, so
                // hasPendingBindings reports true until the next pass runs.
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
        // The variable is registered under the id listData. Any other id leaves the binding
        // unchanged and returns false.
        if (BR.listData == variableId) {
            setListData((cn.peldarel.tiaoyin.common.bean.GiftWallListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListData(@Nullable cn.peldarel.tiaoyin.common.bean.GiftWallListData ListData) {
        // Stores the reference without raising a flag or requesting a rebind, because no view in
        // this layout reads it.
        this.mListData = ListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to copy into views, a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
