/*
 * Binds a find-circle item: mapBindings fills slot 0 with the LinearLayout root and slot 1 with
 * the view whose id is head, and that view becomes headImage. The circle name arrives through
 * setVariable under the item id or through setCircleName, and it is only stored. executeBindings
 * clears the dirty flags without touching any view.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;

import cn.peldarel.tiaoyin.circle.BR;

public class ItemHomeFindCircleBindingImpl extends ItemHomeFindCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id map sends head to slot 1, which matches the cast in the private constructor.
        sViewsWithIds.put(R.id.head, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemHomeFindCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeFindCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the binding invalid, and requestRebind schedules executeBindings.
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
        // A value under BR.item must be a String or null; other ids return false.
        if (BR.item == variableId) {
            setCircleName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCircleName(@Nullable java.lang.String CircleName) {
        this.mCircleName = CircleName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags start with every bit set, so work is reported pending until this runs
            // once.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
