/*
 * Binds a WheelConfig to seven included gold-gift cells laid out in a root constraint layout and
 * an inner linear layout. setConfig or invalidateAll mark dirty bits and request a rebind.
 * executeBindings then reads the config's gold gift list, hands entries 0 through 6 to slots 1
 * through 7, and runs each child's pending bindings in the same pass. The children are local
 * fields 0 to 6, so a whole change in one child sets that slot's bit here. Invalidation, pending
 * checks and lifecycle owners are forwarded to all seven children.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tiaoyin.gift.bean.WheelConfig;
import cn.peldarel.tiaoyin.gift.bean.WheelGift;

import java.util.List;

public class WheelGoldGiftsBindingImpl extends WheelGoldGiftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has thirteen entries: 0 is the root, 1 the linear container, 2 to 8 the
        // included cells and 9 to 12 the guidelines. Cells at 2, 3, 4, 5 and 8 are included
        // directly under the root; those at 6 and 7 are under the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[]{"wheel_gold_gift", "wheel_gold_gift", 
            "wheel_gold_gift", "wheel_gold_gift", "wheel_gold_gift"},
            new int[]{2, 3, 4, 5, 8},
            new int[]{cn.peldarel.tianyin.gift.R.layout.wheel_gold_gift, cn.peldarel.tianyin.gift.R.layout.wheel_gold_gift, 
            cn.peldarel.tianyin.gift.R.layout.wheel_gold_gift, cn.peldarel.tianyin.gift.R.layout.wheel_gold_gift, 
            cn.peldarel.tianyin.gift.R.layout.wheel_gold_gift});
        sIncludes.setIncludes(1,
            new String[]{"wheel_gold_gift", "wheel_gold_gift"},
            new int[]{6, 7},
            new int[]{cn.peldarel.tianyin.gift.R.layout.wheel_gold_gift, cn.peldarel.tianyin.gift.R.layout.wheel_gold_gift});
        sViewsWithIds = new SparseIntArray();
        // The four guidelines are found by id and stored at indexes 9 to 12, vertical at 9 and 10
        // and horizontal at 11 and 12, matching the argument order in the private constructor.
        sViewsWithIds.put(cn.peldarel.tianyin.gift.R.id.vertical_line1, 9);
        sViewsWithIds.put(cn.peldarel.tianyin.gift.R.id.vertical_line2, 10);
        sViewsWithIds.put(cn.peldarel.tianyin.gift.R.id.horizontal_line1, 11);
        sViewsWithIds.put(cn.peldarel.tianyin.gift.R.id.horizontal_line2, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public WheelGoldGiftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WheelGoldGiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local-field count for the child bindings handled by onFieldChange. slot5
        // receives the cell at index 7 and slot6 the one at index 6, so slot5 and slot6 are the
        // two cells inside the linear container.
        super(bindingComponent, root, 7
            , (WheelGoldGiftBinding) bindings[2]
            , (WheelGoldGiftBinding) bindings[3]
            , (WheelGoldGiftBinding) bindings[4]
            , (WheelGoldGiftBinding) bindings[5]
            , (WheelGoldGiftBinding) bindings[7]
            , (WheelGoldGiftBinding) bindings[6]
            , (WheelGoldGiftBinding) bindings[8]
            , (LinearLayout) bindings[1]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            );
        // Attaching each child sends its rebind requests to this binding, which then drives them
        // through executeBindingsOn.
        setContainedBinding(this.goldGiftSlot1);
        setContainedBinding(this.goldGiftSlot2);
        setContainedBinding(this.goldGiftSlot3);
        setContainedBinding(this.goldGiftSlot4);
        setContainedBinding(this.goldGiftSlot5);
        setContainedBinding(this.goldGiftSlot6);
        setContainedBinding(this.goldGiftSlot7);
        this.giftsContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all flags with the refresh bit 0x100, which executeBindings treats
                // like a config change. It then invalidates every child, so each cell also redraws
                // from its own state.
                mDirtyFlags = 0x100L;
        }
        goldGiftSlot1.invalidateAll();
        goldGiftSlot2.invalidateAll();
        goldGiftSlot3.invalidateAll();
        goldGiftSlot4.invalidateAll();
        goldGiftSlot6.invalidateAll();
        goldGiftSlot5.invalidateAll();
        goldGiftSlot7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has any dirty bit or any child reports pending work; the
        // first hit returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goldGiftSlot1.hasPendingBindings()) {
            return true;
        }
        if (goldGiftSlot2.hasPendingBindings()) {
            return true;
        }
        if (goldGiftSlot3.hasPendingBindings()) {
            return true;
        }
        if (goldGiftSlot4.hasPendingBindings()) {
            return true;
        }
        if (goldGiftSlot6.hasPendingBindings()) {
            return true;
        }
        if (goldGiftSlot5.hasPendingBindings()) {
            return true;
        }
        if (goldGiftSlot7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable WheelConfig Config) {
        // This sets bit 0x80; together with 0x100 it forms the 0x180 mask that makes
        // executeBindings redistribute the list.
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all seven cells so they observe with the same owner as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        goldGiftSlot1.setLifecycleOwner(lifecycleOwner);
        goldGiftSlot2.setLifecycleOwner(lifecycleOwner);
        goldGiftSlot3.setLifecycleOwner(lifecycleOwner);
        goldGiftSlot4.setLifecycleOwner(lifecycleOwner);
        goldGiftSlot6.setLifecycleOwner(lifecycleOwner);
        goldGiftSlot5.setLifecycleOwner(lifecycleOwner);
        goldGiftSlot7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 correspond to slots 1 to 7; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoldGiftSlot1((WheelGoldGiftBinding) object, fieldId);
            case 1 :
                return onChangeGoldGiftSlot2((WheelGoldGiftBinding) object, fieldId);
            case 2 :
                return onChangeGoldGiftSlot3((WheelGoldGiftBinding) object, fieldId);
            case 3 :
                return onChangeGoldGiftSlot4((WheelGoldGiftBinding) object, fieldId);
            case 4 :
                return onChangeGoldGiftSlot5((WheelGoldGiftBinding) object, fieldId);
            case 5 :
                return onChangeGoldGiftSlot6((WheelGoldGiftBinding) object, fieldId);
            case 6 :
                return onChangeGoldGiftSlot7((WheelGoldGiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoldGiftSlot1(WheelGoldGiftBinding GoldGiftSlot1, int fieldId) {
        // Only a whole-binding change (BR._all) counts. It sets bit 0x1, which executeBindings
        // does not test, so it only keeps hasPendingBindings true until the next pass clears the
        // flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoldGiftSlot2(WheelGoldGiftBinding GoldGiftSlot2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoldGiftSlot3(WheelGoldGiftBinding GoldGiftSlot3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoldGiftSlot4(WheelGoldGiftBinding GoldGiftSlot4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoldGiftSlot5(WheelGoldGiftBinding GoldGiftSlot5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoldGiftSlot6(WheelGoldGiftBinding GoldGiftSlot6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoldGiftSlot7(WheelGoldGiftBinding GoldGiftSlot7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a concurrent setConfig sets a fresh bit
        // and is picked up on the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WheelGift configGoldWheelGift0 = null;
        WheelGift configGoldWheelGift1 = null;
        WheelGift configGoldWheelGift2 = null;
        WheelGift configGoldWheelGift3 = null;
        WheelGift configGoldWheelGift4 = null;
        WheelGift configGoldWheelGift5 = null;
        WheelGift configGoldWheelGift6 = null;
        WheelConfig config = this.config;
        List<WheelGift> configGoldWheelGiftList = null;

        // This runs on a config change (0x80) or a full refresh (0x100); a child-only change such
        // as 0x1 leaves the slots' gifts as they are.
        if ((dirtyFlags & 0x180L) != 0) {
                if (config != null) {
                    configGoldWheelGiftList = config.getGoldWheelGiftList();
                }

                // The list must hold at least seven gifts, because List.get throws
                // IndexOutOfBoundsException for any missing index from 0 to 6. Entries beyond
                // index 6 are ignored.
                if (configGoldWheelGiftList != null) {
                    configGoldWheelGift3 = configGoldWheelGiftList.get(3);
                    configGoldWheelGift0 = configGoldWheelGiftList.get(0);
                    configGoldWheelGift4 = configGoldWheelGiftList.get(4);
                    configGoldWheelGift6 = configGoldWheelGiftList.get(6);
                    configGoldWheelGift1 = configGoldWheelGiftList.get(1);
                    configGoldWheelGift5 = configGoldWheelGiftList.get(5);
                    configGoldWheelGift2 = configGoldWheelGiftList.get(2);
                }
        }
        // A null config or list still reaches this point and sets null on all seven slots, each of
        // which then shows its none label. Example: a list g0..g6 gives slot1 g0, slot4 g3 and
        // slot7 g6.
        if ((dirtyFlags & 0x180L) != 0) {
            this.goldGiftSlot1.setGift(configGoldWheelGift0);
            this.goldGiftSlot2.setGift(configGoldWheelGift1);
            this.goldGiftSlot3.setGift(configGoldWheelGift2);
            this.goldGiftSlot4.setGift(configGoldWheelGift3);
            this.goldGiftSlot5.setGift(configGoldWheelGift4);
            this.goldGiftSlot6.setGift(configGoldWheelGift5);
            this.goldGiftSlot7.setGift(configGoldWheelGift6);
        }
        // Children are executed after their gifts are set, so the new gifts appear in this same
        // pass rather than a later one.
        executeBindingsOn(goldGiftSlot1);
        executeBindingsOn(goldGiftSlot2);
        executeBindingsOn(goldGiftSlot3);
        executeBindingsOn(goldGiftSlot4);
        executeBindingsOn(goldGiftSlot6);
        executeBindingsOn(goldGiftSlot5);
        executeBindingsOn(goldGiftSlot7);
    }
    // dirty flag: 0x1L..0x40L the included gift slots, 0x80L config, 0x100L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
