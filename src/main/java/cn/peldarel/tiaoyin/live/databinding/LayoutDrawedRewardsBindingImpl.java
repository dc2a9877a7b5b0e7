/*
 * Shows up to three rewards from a list in three copies of the same included item layout inside a
 * LinearLayout, with one item for each list position. setRewards and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the list size, and gives each child its reward and a visibility of VISIBLE or GONE.
 * The three child bindings are registered as contained. Invalidation, pending-binding checks, the
 * lifecycle owner and each binding pass are forwarded to all of them.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

public class LayoutDrawedRewardsBindingImpl extends LayoutDrawedRewardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root LinearLayout and slots 1 to 3 are the three
        // includes, all from the same item layout; sViewsWithIds stays null because no view is
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"gallarex_draw_reward_item", "gallarex_draw_reward_item", "gallarex_draw_reward_item"},
            new int[] {1, 2, 3},
            new int[] {cn.peldarel.tiaoyin.live.R.layout.gallarex_draw_reward_item,
                cn.peldarel.tiaoyin.live.R.layout.gallarex_draw_reward_item,
                cn.peldarel.tiaoyin.live.R.layout.gallarex_draw_reward_item});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final GallarexDrawRewardItemBinding rewardItem1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final GallarexDrawRewardItemBinding rewardItem2;
    @Nullable
    private final GallarexDrawRewardItemBinding rewardItem3;

    public LayoutDrawedRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the inflated tree, and the private
        // constructor casts its entries by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDrawedRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rewardItem1 = (GallarexDrawRewardItemBinding) bindings[1];
        // Registering each child as a contained binding ties its rebinding to this binding.
        setContainedBinding(this.rewardItem1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardItem2 = (GallarexDrawRewardItemBinding) bindings[2];
        setContainedBinding(this.rewardItem2);
        this.rewardItem3 = (GallarexDrawRewardItemBinding) bindings[3];
        setContainedBinding(this.rewardItem3);
        setRootTag(root);
        // The first pass then binds all three items even if no list was ever supplied, which hides
        // all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; this does not matter
                // because 0x1 and 0x2 both enter the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        rewardItem1.invalidateAll();
        rewardItem2.invalidateAll();
        rewardItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn, since a child can have pending
        // changes while this binding has none.
        if (rewardItem1.hasPendingBindings()) {
            return true;
        }
        if (rewardItem2.hasPendingBindings()) {
            return true;
        }
        if (rewardItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rewards id is accepted, through an unchecked cast, so a value that is not a
        // List throws ClassCastException; any other id changes nothing and returns false.
        if (BR.rewards == variableId) {
            setRewards((java.util.List<cn.peldarel.tiaoyin.common.bean.GallarexReward>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewards(@Nullable java.util.List<cn.peldarel.tiaoyin.common.bean.GallarexReward> Rewards) {
        this.rewards = Rewards;
        synchronized(this) {
            // The list is stored before the bit is set, so the pass this triggers reads the new
            // reference.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rewards);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rewardItem1.setLifecycleOwner(lifecycleOwner);
        rewardItem2.setLifecycleOwner(lifecycleOwner);
        rewardItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked here and none can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means that a setRewards arriving during this
            // pass sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        int rewardsSize = 0;
        boolean haveRewards = false;
        boolean havePosition3 = false;
        boolean havePosition2 = false;
        cn.peldarel.tiaoyin.common.bean.GallarexReward rewardsGet1 = null;
        cn.peldarel.tiaoyin.common.bean.GallarexReward rewardsGet2 = null;
        int rewardsViewVISIBLERewardsViewGONE = 0;
        int rewardsViewVISIBLERewardsViewGONE1 = 0;
        cn.peldarel.tiaoyin.common.bean.GallarexReward item2 = null;
        cn.peldarel.tiaoyin.common.bean.GallarexReward item1 = null;
        cn.peldarel.tiaoyin.common.bean.GallarexReward item = null;
        java.util.List<cn.peldarel.tiaoyin.common.bean.GallarexReward> rewards = this.rewards;
        cn.peldarel.tiaoyin.common.bean.GallarexReward rewardsGet0 = null;
        int rewardsViewVISIBLERewardsViewGONE2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null list counts as size 0, so all three items are hidden and each gets a null
                // reward.
                if (rewards != null) {
                    // read rewards.size()
                    rewardsSize = rewards.size();
                }


                // read rewards.size() > 2
                haveRewards = rewardsSize > 2;
                // read rewards.size() > 1
                havePosition3 = rewardsSize > 1;
                // read rewards.size() > 0
                havePosition2 = rewardsSize > 0;
            // The branch for size > 2 sets 0x8, which later allows rewards.get(2); in the same way
            // 0x2000 allows get(1) and 0x200 allows get(0), so get(i) runs only when the size is
            // above i.
            if((dirtyFlags & 0x3L) != 0) {
                if(haveRewards) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(havePosition3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(havePosition2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read rewards.size() > 2 ? View.VISIBLE : View.GONE
                rewardsViewVISIBLERewardsViewGONE = ((haveRewards) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read rewards.size() > 1 ? View.VISIBLE : View.GONE
                rewardsViewVISIBLERewardsViewGONE1 = ((havePosition3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read rewards.size() > 0 ? View.VISIBLE : View.GONE
                rewardsViewVISIBLERewardsViewGONE2 = ((havePosition2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if (((dirtyFlags & 0x2000L) != 0)) {

                if (rewards != null) {
                    // read rewards.get(1)
                    rewardsGet1 = rewards.get(1);
                }
        }
        if (((dirtyFlags & 0x200L) != 0)) {

                if (rewards != null) {
                    // read rewards.get(0)
                    rewardsGet0 = rewards.get(0);
                }
        }
        if (((dirtyFlags & 0x8L) != 0)) {

                if (rewards != null) {
                    // read rewards.get(2)
                    rewardsGet2 = rewards.get(2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // read haveRewards ? rewardsGet2 : null
                item2 = ((haveRewards) ? (rewardsGet2) : (null));
                // read havePosition3 ? rewardsGet1 : null
                item1 = ((havePosition3) ? (rewardsGet1) : (null));
                // read havePosition2 ? rewardsGet0 : null
                item = ((havePosition2) ? (rewardsGet0) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Index 0 goes to rewardItem1, index 1 to rewardItem2 and index 2 to rewardItem3, and
            // each child's root view takes the matching visibility.
            this.rewardItem1.setReward(item);
            this.rewardItem1.getRoot().setVisibility(rewardsViewVISIBLERewardsViewGONE2);
            this.rewardItem2.setReward(item1);
            this.rewardItem2.getRoot().setVisibility(rewardsViewVISIBLERewardsViewGONE1);
            this.rewardItem3.setReward(item2);
            this.rewardItem3.getRoot().setVisibility(rewardsViewVISIBLERewardsViewGONE);
        }
        // Each child gets its own binding pass on every run of this method, even when none of this
        // binding's bits were set.
        executeBindingsOn(rewardItem1);
        executeBindingsOn(rewardItem2);
        executeBindingsOn(rewardItem3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewards
        flag 1 (0x2L): null
        flag 3 (0x8L): rewards.size() > 2, reads rewards.get(2)
        flag 9 (0x200L): rewards.size() > 0, reads rewards.get(0)
        flag 13 (0x2000L): rewards.size() > 1, reads rewards.get(1)
    flag mapping end*/
}
