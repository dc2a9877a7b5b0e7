/*
 * Binds a nine-slot lucky-gift wheel layout: the root includes six wheel_normal_gift layouts and
 * an inner LinearLayout includes three more, each held as a WheelNormalGiftBinding slot. Setting a
 * WheelConfig marks bit 0x200 and requests a rebind. executeBindings then snapshots and clears the
 * dirty bits, reads config.getWheelGiftList() and hands entry N-1 to slot N through setGift,
 * before flushing every slot's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out from this binding to all nine slots, so the slots refresh and
 * follow the lifecycle together with the wheel.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;

public class WheelLuckyGiftsBindingImpl extends WheelLuckyGiftsBinding {

    /**
     * Tells mapBindings which tagged views are include roots: view 0 (the root) holds includes at
     * binding indices 2–7 and view 1 (the LinearLayout) holds 8–10, all inflated from
     * R.layout.wheel_normal_gift; the 11 matches the bindings count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.wheel_normal_gift, R.layout.wheel_normal_gift, R.layout.wheel_normal_gift, R.layout.wheel_normal_gift,
                R.layout.wheel_normal_gift, R.layout.wheel_normal_gift});
        sIncludes.setIncludes(1, 
            new String[] {"wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift"},
            new int[] {8, 9, 10},
            new int[] {R.layout.wheel_normal_gift, R.layout.wheel_normal_gift, R.layout.wheel_normal_gift});
        // No view is looked up by resource id; all 11 entries come from tagged views and the
        // includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root once and yields the 11-element array that the private constructor
     * casts; 11 must cover the highest index used, 10.
     */
    public WheelLuckyGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WheelLuckyGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of locally observed fields, one per slot, matching the localFieldId
        // cases 0–8 in onFieldChange. Slots 1–5 take binding indices 2–6 in order, slot 9 takes
        // index 7 (the last root include), and slots 6–8 take the LinearLayout's includes in
        // reverse, index 10, 9, 8. Reordering the layout means re-checking this list against the
        // gift indices pushed in executeBindings.
        super(bindingComponent, root, 9
            , (cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) bindings[2]
            , (cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) bindings[3]
            , (cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) bindings[4]
            , (cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) bindings[5]
            , (cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) bindings[6]
            , (cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) bindings[10]
            , (cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) bindings[9]
            , (cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) bindings[8]
            , (cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) bindings[7]
            );
        // Registers each slot as a child of this binding, so a rebind the slot requests is run by
        // this binding, where executeBindingsOn flushes it.
        setContainedBinding(this.luckyGiftSlot1);
        setContainedBinding(this.luckyGiftSlot2);
        setContainedBinding(this.luckyGiftSlot3);
        setContainedBinding(this.luckyGiftSlot4);
        setContainedBinding(this.luckyGiftSlot5);
        setContainedBinding(this.luckyGiftSlot6);
        setContainedBinding(this.luckyGiftSlot7);
        setContainedBinding(this.luckyGiftSlot8);
        setContainedBinding(this.luckyGiftSlot9);
        // setTag(null) clears the binding tags that mapBindings used to locate the root and the
        // LinearLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x400 dirty, replacing the all-ones initial value of mDirtyFlags, so the
        // first executeBindings pushes gifts from whatever config is set by then; a null config
        // gives every slot a null gift.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x400 lies inside the 0x600 mask tested in executeBindings, so a full invalidation
        // forces all nine setGift calls even when config is unchanged.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Each slot is invalidated too, so its own views are recomputed in the executeBindingsOn
        // pass.
        luckyGiftSlot1.invalidateAll();
        luckyGiftSlot2.invalidateAll();
        luckyGiftSlot3.invalidateAll();
        luckyGiftSlot4.invalidateAll();
        luckyGiftSlot5.invalidateAll();
        luckyGiftSlot9.invalidateAll();
        luckyGiftSlot8.invalidateAll();
        luckyGiftSlot7.invalidateAll();
        luckyGiftSlot6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, under the same lock the writers use; after that, any slot
        // with pending work counts. Slots are checked in the order 1–5, then 9 down to 6, stopping
        // at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (luckyGiftSlot1.hasPendingBindings()) {
            return true;
        }
        if (luckyGiftSlot2.hasPendingBindings()) {
            return true;
        }
        if (luckyGiftSlot3.hasPendingBindings()) {
            return true;
        }
        if (luckyGiftSlot4.hasPendingBindings()) {
            return true;
        }
        if (luckyGiftSlot5.hasPendingBindings()) {
            return true;
        }
        if (luckyGiftSlot9.hasPendingBindings()) {
            return true;
        }
        if (luckyGiftSlot8.hasPendingBindings()) {
            return true;
        }
        if (luckyGiftSlot7.hasPendingBindings()) {
            return true;
        }
        if (luckyGiftSlot6.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.config is accepted; any other id returns false without touching state, and a
        // value for BR.config that is not a WheelConfig fails the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((cn.peldarel.tiaoyin.gift.bean.WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable cn.peldarel.tiaoyin.gift.bean.WheelConfig config) {
        this.config = config;
        synchronized(this) {
            // 0x200 is one of the two bits of the 0x600 mask, so the next executeBindings re-reads
            // the list and re-pushes all nine gifts; there is no equality check, so setting the
            // same object again still does this.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged lets observers of this binding see the new config, while
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every slot so each one observes under the same lifecycle as the wheel.
        super.setLifecycleOwner(lifecycleOwner);
        luckyGiftSlot1.setLifecycleOwner(lifecycleOwner);
        luckyGiftSlot2.setLifecycleOwner(lifecycleOwner);
        luckyGiftSlot3.setLifecycleOwner(lifecycleOwner);
        luckyGiftSlot4.setLifecycleOwner(lifecycleOwner);
        luckyGiftSlot5.setLifecycleOwner(lifecycleOwner);
        luckyGiftSlot9.setLifecycleOwner(lifecycleOwner);
        luckyGiftSlot8.setLifecycleOwner(lifecycleOwner);
        luckyGiftSlot7.setLifecycleOwner(lifecycleOwner);
        luckyGiftSlot6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0–8 are the nine slot fields; any other id falls through to false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onBinding0Changed((cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) object, fieldId);
            case 1 :
                return onBinding1Changed((cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) object, fieldId);
            case 2 :
                return onBinding2Changed((cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) object, fieldId);
            case 3 :
                return onBinding3Changed((cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) object, fieldId);
            case 4 :
                return onBinding4Changed((cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) object, fieldId);
            case 5 :
                return onBinding5Changed((cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) object, fieldId);
            case 6 :
                return onBinding6Changed((cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) object, fieldId);
            case 7 :
                return onBinding7Changed((cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) object, fieldId);
            case 8 :
                return onBinding8Changed((cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBinding0Changed(cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding ViewBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks the slot. Bits 0x1–0x100 fall outside
        // the 0x600 mask, so they do not re-push gifts; the slot catches up through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onBinding0Changed, using bit 0x2; the handlers below differ only in their bit,
     * 0x4 through 0x100.
     */
    private boolean onBinding1Changed(cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBinding2Changed(cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBinding3Changed(cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBinding4Changed(cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBinding5Changed(cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBinding6Changed(cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBinding7Changed(cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBinding8Changed(cn.peldarel.tianyin.gift.databinding.WheelNormalGiftBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setConfig arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // config is read once into a local, so all nine reads use the same object even if
        // setConfig runs meanwhile.
        cn.peldarel.tiaoyin.gift.bean.WheelConfig config = this.config;
        java.util.List<cn.peldarel.tiaoyin.gift.bean.WheelGift> configWheelGiftList = null;
        cn.peldarel.tiaoyin.gift.bean.WheelGift configWheelGiftList2 = null;
        cn.peldarel.tiaoyin.gift.bean.WheelGift configWheelGiftList3 = null;
        cn.peldarel.tiaoyin.gift.bean.WheelGift configWheelGiftList4 = null;
        cn.peldarel.tiaoyin.gift.bean.WheelGift configWheelGiftList5 = null;
        cn.peldarel.tiaoyin.gift.bean.WheelGift configWheelGiftList6 = null;
        cn.peldarel.tiaoyin.gift.bean.WheelGift configWheelGiftList7 = null;
        cn.peldarel.tiaoyin.gift.bean.WheelGift configWheelGiftList8 = null;
        cn.peldarel.tiaoyin.gift.bean.WheelGift configWheelGiftList9 = null;
        cn.peldarel.tiaoyin.gift.bean.WheelGift configWheelGiftList10 = null;

        // Only bit 0x200 (config set) or 0x400 (invalidateAll) makes the gifts be re-read;
        // slot-only bits skip this block.
        if ((dirtyFlags & 0x600L) != 0) {



                // A null config leaves the list null, and a null list leaves all nine gifts null,
                // so every slot is cleared rather than left showing old gifts.
                if (config != null) {
                    // read config.wheelGiftList
                    configWheelGiftList = config.getWheelGiftList();
                }


                // A non-null list must hold at least nine entries (indices 0–8), since List.get
                // past the end throws IndexOutOfBoundsException. Entry N-1 feeds slot N; for
                // example, get(4) goes to slot 5 and get(8) goes to slot 9.
                if (configWheelGiftList != null) {
                    // read config.wheelGiftList.get(0)
                    configWheelGiftList2 = configWheelGiftList.get(0);
                    // read config.wheelGiftList.get(4)
                    configWheelGiftList3 = configWheelGiftList.get(4);
                    // read config.wheelGiftList.get(6)
                    configWheelGiftList4 = configWheelGiftList.get(6);
                    // read config.wheelGiftList.get(1)
                    configWheelGiftList5 = configWheelGiftList.get(1);
                    // read config.wheelGiftList.get(5)
                    configWheelGiftList6 = configWheelGiftList.get(5);
                    // read config.wheelGiftList.get(2)
                    configWheelGiftList7 = configWheelGiftList.get(2);
                    // read config.wheelGiftList.get(8)
                    configWheelGiftList8 = configWheelGiftList.get(8);
                    // read config.wheelGiftList.get(3)
                    configWheelGiftList9 = configWheelGiftList.get(3);
                    // read config.wheelGiftList.get(7)
                    configWheelGiftList10 = configWheelGiftList.get(7);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // Each setGift stores the gift in its slot and requests that slot's rebind; the slot's
            // views are actually updated by the executeBindingsOn calls below within this same
            // pass.
            this.luckyGiftSlot1.setGift(configWheelGiftList2);
            this.luckyGiftSlot2.setGift(configWheelGiftList5);
            this.luckyGiftSlot3.setGift(configWheelGiftList7);
            this.luckyGiftSlot4.setGift(configWheelGiftList9);
            this.luckyGiftSlot5.setGift(configWheelGiftList3);
            this.luckyGiftSlot6.setGift(configWheelGiftList6);
            this.luckyGiftSlot7.setGift(configWheelGiftList4);
            this.luckyGiftSlot8.setGift(configWheelGiftList10);
            this.luckyGiftSlot9.setGift(configWheelGiftList8);
        }
        // Runs on every pass, whatever the bits, so each slot synchronously flushes its own
        // pending bindings, whether they come from setGift above or from its own invalidation, in
        // the same order as invalidateAll.
        executeBindingsOn(luckyGiftSlot1);
        executeBindingsOn(luckyGiftSlot2);
        executeBindingsOn(luckyGiftSlot3);
        executeBindingsOn(luckyGiftSlot4);
        executeBindingsOn(luckyGiftSlot5);
        executeBindingsOn(luckyGiftSlot9);
        executeBindingsOn(luckyGiftSlot8);
        executeBindingsOn(luckyGiftSlot7);
        executeBindingsOn(luckyGiftSlot6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): luckyGiftSlot1
        flag 1 (0x2L): luckyGiftSlot2
        flag 2 (0x4L): luckyGiftSlot3
        flag 3 (0x8L): luckyGiftSlot4
        flag 4 (0x10L): luckyGiftSlot5
        flag 5 (0x20L): luckyGiftSlot6
        flag 6 (0x40L): luckyGiftSlot7
        flag 7 (0x80L): luckyGiftSlot8
        flag 8 (0x100L): luckyGiftSlot9
        flag 9 (0x200L): config
        flag 10 (0x400L): null
    flag mapping end*/
}
