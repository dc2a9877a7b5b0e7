/*
 * Shows up to three gifts from a list, each in its own included item_wheel_gift binding. setGifts
 * stores the list, sets dirty bit 0x1 and requests a rebind. executeBindings shows slot i only
 * when the list has more than i items, gives it gifts.get(i) or null, and then runs each child's
 * pending bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * all passed on to the three children, so the parent and its children stay in step.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gift.R;

import cn.peldarel.tiaoyin.gift.BR;

public class LayoutDrawedGiftsBindingImpl extends LayoutDrawedGiftsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three includes sit inside root view 0 and fill binding slots 1, 2 and 3, giving 4
        // slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"item_wheel_gift", "item_wheel_gift", "item_wheel_gift"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.item_wheel_gift, R.layout.item_wheel_gift, R.layout.item_wheel_gift});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    /**
     * Child bindings are registered as contained in the constructor, so their rebinds go through
     * this parent.
     */
    @Nullable
    private final cn.peldarel.tiaoyin.gift.databinding.ItemWheelGiftBinding firstGiftBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final cn.peldarel.tiaoyin.gift.databinding.ItemWheelGiftBinding secondGiftBinding;
    @Nullable
    private final cn.peldarel.tiaoyin.gift.databinding.ItemWheelGiftBinding thirdGiftBinding;

    public LayoutDrawedGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout and 1 to 3 are the included gift bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDrawedGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.firstGiftBinding = (cn.peldarel.tiaoyin.gift.databinding.ItemWheelGiftBinding) bindings[1];
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this parent.
        setContainedBinding(this.firstGiftBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondGiftBinding = (cn.peldarel.tiaoyin.gift.databinding.ItemWheelGiftBinding) bindings[2];
        setContainedBinding(this.secondGiftBinding);
        this.thirdGiftBinding = (cn.peldarel.tiaoyin.gift.databinding.ItemWheelGiftBinding) bindings[3];
        setContainedBinding(this.thirdGiftBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too; otherwise their own views would keep stale values after a
        // full refresh.
        firstGiftBinding.invalidateAll();
        secondGiftBinding.invalidateAll();
        thirdGiftBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still has work pending while any child has pending bindings, even if the
        // parent's own flags are clear.
        if (firstGiftBinding.hasPendingBindings()) {
            return true;
        }
        if (secondGiftBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdGiftBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gifts == variableId) {
            // Only BR.gifts is accepted; any other id returns false.
            setGifts((java.util.List<cn.peldarel.tiaoyin.common.bean.live.HitGift>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGifts(@Nullable java.util.List<cn.peldarel.tiaoyin.common.bean.live.HitGift> Gifts) {
        this.mGifts = Gifts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gifts);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        firstGiftBinding.setLifecycleOwner(lifecycleOwner);
        secondGiftBinding.setLifecycleOwner(lifecycleOwner);
        thirdGiftBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.HitGift> gifts = mGifts;
        cn.peldarel.tiaoyin.common.bean.live.HitGift giftsGet0 = null;
        int giftsSize = 0;
        cn.peldarel.tiaoyin.common.bean.live.HitGift giftsGet1 = null;
        cn.peldarel.tiaoyin.common.bean.live.HitGift giftsGet2 = null;
        boolean giftsSizeGt2 = false;
        boolean giftsSizeGt0 = false;
        int firstGiftVisibility = 0;
        boolean giftsSizeGt1 = false;
        int thirdGiftVisibility = 0;
        int secondGiftVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read gifts.size()
            if (gifts != null) {
                // A null list counts as size 0, so all three slots are hidden and given null.
                giftsSize = gifts.size();
            }
            // read gifts.size() > 2
            giftsSizeGt2 = (giftsSize) > (2);
            // read gifts.size() > 1
            giftsSizeGt1 = (giftsSize) > (1);
            // read gifts.size() > 0
            giftsSizeGt0 = (giftsSize) > (0);
            // Each size test sets one bit that allows a read and one that marks the other branch:
            // more than 2 sets 0x8 (read index 2), more than 1 sets 0x2000 (index 1), and more
            // than 0 sets 0x200 (index 0). Example: a two-item list gives 0x14, 0x2080 and 0xa00,
            // so only indices 0 and 1 are read.
            if((dirtyFlags & 0x3L) != 0) {
                if(giftsSizeGt2) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(giftsSizeGt1) {
                        dirtyFlags |= 0x2080L;
                }
                else {
                        dirtyFlags |= 0x1040L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(giftsSizeGt0) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }

                // read gifts.size() > 2 ? View.VISIBLE : View.GONE
                thirdGiftVisibility = ((giftsSizeGt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read gifts.size() > 1 ? View.VISIBLE : View.GONE
                secondGiftVisibility = ((giftsSizeGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read gifts.size() > 0 ? View.VISIBLE : View.GONE
                firstGiftVisibility = ((giftsSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Because of the 0x200 guard, get(0) runs only when the list is non-empty, so an empty
        // list never causes an out-of-range read.
        if ((dirtyFlags & 0x200L) != 0) {

                if (gifts != null) {
                    // read gifts.get(0)
                    giftsGet0 = gifts.get(0);
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (gifts != null) {
                    // read gifts.get(1)
                    giftsGet1 = gifts.get(1);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (gifts != null) {
                    // read gifts.get(2)
                    giftsGet2 = gifts.get(2);
                }
        }

        // Hidden slots are set to GONE and given a null gift, because the ternary repeats the size
        // test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstGiftBinding.getRoot().setVisibility(firstGiftVisibility);
            this.firstGiftBinding.setGift(giftsSizeGt0 ? giftsGet0 : null);
            this.secondGiftBinding.getRoot().setVisibility(secondGiftVisibility);
            this.secondGiftBinding.setGift(giftsSizeGt1 ? giftsGet1 : null);
            this.thirdGiftBinding.getRoot().setVisibility(thirdGiftVisibility);
            this.thirdGiftBinding.setGift(giftsSizeGt2 ? giftsGet2 : null);
        }
        // Runs each child's pending bindings now, so the gifts show in the same pass as the
        // visibility changes.
        executeBindingsOn(firstGiftBinding);
        executeBindingsOn(secondGiftBinding);
        executeBindingsOn(thirdGiftBinding);
    }
}
