/*
 * Wires the rank list dialog's views to the parent binding and accepts a WheelConfig without
 * binding it to any view. Five views are found by id and passed up, and the root RelativeLayout is
 * kept privately. executeBindings only clears the dirty flags, so after the first pass
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public class EggRankListDialogBindingImpl extends EggRankListDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 5 of a 6-slot bindings array. The constructor passes them in the
        // parent's parameter order, so slot 5 (container) and slot 4 (day) come before slot 2
        // (group).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rank_type, 2);
        sViewsWithIds.put(R.id.week, 3);
        sViewsWithIds.put(R.id.day, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public EggRankListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EggRankListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only BR.wheelConfig is accepted and cast to WheelConfig; other ids return false.
        if (BR.wheelConfig == variableId) {
            setWheelConfig((WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWheelConfig(@Nullable WheelConfig WheelConfig) {
        // Stores the config only: it sets no dirty bit and requests no rebind, so nothing on
        // screen changes.
        this.mWheelConfig = WheelConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
