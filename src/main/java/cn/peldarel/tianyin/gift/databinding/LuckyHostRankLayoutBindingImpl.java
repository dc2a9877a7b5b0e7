/*
 * Gives the lucky host rank layout its three views and accepts rank, highlight and wheel config
 * values. The setters only store those values, so the views are changed only by code that uses the
 * public view fields. The root is slot 0, found by binding tag, and back, week and the list are
 * slots 1 to 3, found by id. executeBindings writes nothing to the views.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public class LuckyHostRankLayoutBindingImpl extends LuckyHostRankLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 by id. The casts below map slot 1 to back, 3 to the list and 2 to week.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.week, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * Slot 0, the layout's root.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LuckyHostRankLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, from the root at 0 through the list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LuckyHostRankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a rebind, which only clears the dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8, which nothing in this class tests. A rebind is still requested
                // because the value is not zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false only after executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rank == variableId) {
            // Unboxes the value to int, so a null here throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setRank((int) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (BR.data == variableId) {
            // The wheel config is registered under BR.data, not under a name of its own.
            setWheelConfig((cn.peldarel.tiaoyin.gift.bean.WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighlighted(@Nullable Boolean highlighted) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mHighlighted = highlighted;
    }

    public void setWheelConfig(@Nullable WheelConfig wheelConfig) {
        // Stores only; no observers are notified.
        this.mWheelConfig = wheelConfig;
    }

    public void setRank(int rank) {
        // Stores only, like the other setters.
        this.mRank = rank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at start, until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
