/*
 * Binds the reward view made of a container FrameLayout and two included reward item layouts, and
 * drives their binding life cycle from this parent. The static include table has mapBindings
 * create the child bindings in slots 1 and 2, and the constructor registers both as contained
 * bindings whose changes come back through onFieldChange. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each pass on to both children, so callers only need to
 * handle the parent.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;

public class LuckyeventRewardViewBindingImpl extends LuckyeventRewardViewBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    // Included views
    @Nullable
    private static final SparseIntArray sViewsWithIds
            ;
    static {
        // Three slots in all; both includes sit inside slot 0 (the container) and use the same
        // reward item layout, placed in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            ,new String[] {"luckyevent_reward_item", "luckyevent_reward_item"}
            ,new int[] {1, 2}
            ,new int[] {R.layout.luckyevent_reward_item,
            R.layout.luckyevent_reward_item});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public LuckyeventRewardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LuckyeventRewardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the two child bindings are the observed fields, with ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (cn.peldarel.tianyin.gift.databinding.LuckyeventRewardItemBinding) bindings[1]
            , (cn.peldarel.tianyin.gift.databinding.LuckyeventRewardItemBinding) bindings[2]
            );
        this.container.setTag(null);
        // Registers each child as contained so its changes reach onFieldChange and the parent
        // rebinds with it.
        setContainedBinding(this.firstRewardItem);
        setContainedBinding(this.secondRewardItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The parent has no values of its own, so the pass only clears its flags and runs both
        // children's pending bindings.
        executeBindingsOn(firstRewardItem);
        executeBindingsOn(secondRewardItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has unexecuted changes, even when this binding's
        // own flags are zero.
        if (firstRewardItem.hasPendingBindings()) {
            return true;
        }
        if (secondRewardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the parent's invalidate bit; 0x1 and 0x2 are set by changes in the
                // first and second child.
                mDirtyFlags = 0x4L;
        }
        firstRewardItem.invalidateAll();
        secondRewardItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from registration order: 0 is the first reward item, 1 the second;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstRewardItem((cn.peldarel.tianyin.gift.databinding.LuckyeventRewardItemBinding) object, fieldId);
            case 1 :
                return onChangeSecondRewardItem((cn.peldarel.tianyin.gift.databinding.LuckyeventRewardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstRewardItem(cn.peldarel.tianyin.gift.databinding.LuckyeventRewardItemBinding FirstRewardItem, int fieldId) {
        // Only a whole-binding change (BR._all) marks the parent dirty; changes to single
        // properties of the child return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondRewardItem(cn.peldarel.tianyin.gift.databinding.LuckyeventRewardItemBinding SecondRewardItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to both children so any lifecycle-aware bindings in them follow the same
     * owner as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstRewardItem.setLifecycleOwner(lifecycleOwner);
        secondRewardItem.setLifecycleOwner(lifecycleOwner);
    }
    // setVariable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
