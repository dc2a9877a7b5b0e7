/*
 * Implements the wheel record dialog binding with views found through an id table. The constructor
 * fills four slots, hands three views to the base class, tags the root and calls invalidateAll to
 * schedule a pass. A config set here is stored, but nothing is marked dirty or rebound because of
 * it.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

import cn.peldarel.tiaoyin.gift.BR;

public class WheelRecordDialogBindingImpl extends WheelRecordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // The ids map to slots 1 to 3; slot 0 is the root LinearLayout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.back, 1);
        sViewIds.put(R.id.tab_layout, 2);
        sViewIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public WheelRecordDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private WheelRecordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes from slot 3 and tabLayout from slot 2, so the argument order differs from
        // slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CommonRecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings true until the scheduled pass resets the
                // flags.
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
        // Only BR.config returns true, and a value of another type fails the cast.
        if (BR.config == variableId) {
            setConfig((WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config only; executeBindings never reads it.
     */
    public void setConfig(@Nullable WheelConfig config) {
        this.config = config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
