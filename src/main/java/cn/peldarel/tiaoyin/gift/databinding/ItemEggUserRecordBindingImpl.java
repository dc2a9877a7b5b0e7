/*
 * Binds one WheelLog record to a row: the record's title and time go into two text views, and its
 * gift list goes to an included layout_drawed_gifts binding. Setting the record through
 * setVariable or setWheelLog marks it dirty and schedules a rebind. executeBindings later reads
 * the record once, pushes the values into the views, and then runs the included binding's own
 * pending work. The setters and executeBindings share the dirty-flag word under a lock on this
 * object, so a change made during binding is kept for the next pass.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.live.WheelLog;
import cn.peldarel.tiaoyin.gift.R;

import cn.peldarel.tiaoyin.gift.BR;

public class ItemEggUserRecordBindingImpl extends ItemEggUserRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: the included layout_drawed_gifts is attached to the view in
        // slot 1, and its binding lands in slot 4 of the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_drawed_gifts"},
            new int[] {4},
            new int[] {R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    @Nullable
    private final cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding drawedGiftsBinding;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView timeView;

    /**
     * Bit 0x1 means the record was set and bit 0x2 means a full invalidation; executeBindings acts
     * when either is set (mask 0x3). Starting at -1 keeps every bit on until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemEggUserRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEggUserRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.drawedGiftsBinding = (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding) bindings[4];
        // Registers this binding as the included one's container, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.drawedGiftsBinding);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even when no record
        // has been set yet; in that case they get null text and a null gift list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because its gifts come from this binding's
        // record.
        drawedGiftsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (drawedGiftsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and it must hold a WheelLog or the cast throws
        // ClassCastException; any other id returns false, so the caller knows the variable was not
        // taken.
        if (BR.item == variableId) {
            setWheelLog((WheelLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWheelLog(@Nullable WheelLog WheelLog) {
        this.wheelLog = WheelLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that BR.item changed;
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both are tied to the same lifecycle.
        drawedGiftsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs while the
            // views are being updated re-dirties them for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wheelLogTitle = null;
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.HitGift> wheelLogGiftList = null;
        cn.peldarel.tiaoyin.common.bean.live.WheelLog wheelLog = this.wheelLog;
        java.lang.String wheelLogTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves title, time and gift list null, which clears both texts and
                // passes null gifts on.
                if (wheelLog != null) {
                    // read wheelLog.timeStr
                    wheelLogTimeStr = wheelLog.getTimeStr();
                    // read wheelLog.title
                    wheelLogTitle = wheelLog.getTitle();
                    // read wheelLog.giftList
                    wheelLogGiftList = wheelLog.getGiftList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.drawedGiftsBinding.setGifts(wheelLogGiftList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, wheelLogTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, wheelLogTimeStr);
        }
        // Runs the included binding's pending updates now, after setGifts above, so the new gift
        // list shows in the same pass.
        executeBindingsOn(drawedGiftsBinding);
    }
}
