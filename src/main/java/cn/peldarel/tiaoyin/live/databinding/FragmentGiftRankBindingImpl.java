/*
 * Binds the gift rank layout, whose root holds an included gift_rank_bottom layout and a list.
 * Invalidation, the pending-binding check, the lifecycle owner and each rebind pass are all passed
 * on to bottomBinding, so the parent and the child refresh together. The only watched field is the
 * included binding itself, in local slot 0.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

public class FragmentGiftRankBindingImpl extends FragmentGiftRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the include inside root view index 0: the tag gift_rank_bottom is bound from
        // R.layout.gift_rank_bottom into slot 1 of a three-slot array, and the list takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"gift_rank_bottom"},
            new int[] {1},
            new int[] {R.layout.gift_rank_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentGiftRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGiftRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1
            , (cn.peldarel.tiaoyin.live.databinding.GiftRankBottomBinding) bindings[1]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[2]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.bottomBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resets the included binding as well, so one invalidateAll marks both bindings for a full
        // pass.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((cn.peldarel.tiaoyin.live.databinding.GiftRankBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.user change sets flag 0x1 and returns true to ask for a rebind; any other field id
     * returns false.
     */
    private boolean onChangeBottom(GiftRankBottomBinding BottomBinding, int fieldId) {
        switch (fieldId) {
            case BR.user: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(bottomBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
