/*
 * Binds one WheelLog entry to a record row: title text, time text and a gift list handed to an
 * included LayoutDrawedGiftsBinding. setLog sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * each requests a rebind. executeBindings takes a snapshot of the bits under the lock and writes
 * all three values when either bit is set, then runs the included binding's pass. There are no
 * click listeners.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;

public class ItemUserRecordBindingImpl extends ItemUserRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container at slot 1 includes layout_drawed_gifts into slot 4 of five.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_drawed_gifts"},
            new int[] {4},
            new int[] {R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the entry's title.
     */
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Shows the entry's time string.
     */
    @NonNull
    private final android.widget.TextView timeView;

    public ItemUserRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 4 is the included gifts binding, linked as a child of this one.
        this.includedGiftsLayout = (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding) bindings[4];
        setContainedBinding(this.includedGiftsLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough, since 0x2 already covers every 0x3 check.
                mDirtyFlags = 0x2L;
        }
        // Needed because this binding only supplies gifts; the child keeps its own dirty state.
        includedGiftsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedGiftsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. A non-WheelLog value throws ClassCastException.
        if (BR.item == variableId) {
            setLog((cn.peldarel.tiaoyin.common.bean.live.WheelLog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLog(@Nullable cn.peldarel.tiaoyin.common.bean.live.WheelLog Log) {
        this.mLog = Log;
        synchronized(this) {
            // OR so a pending full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedGiftsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setLog during the pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.WheelLog log = mLog;
        java.lang.String titleJavaLangStringNull = null;
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.HitGift> giftsJavaLangObjectNull = null;
        java.lang.String timeStrJavaLangStringNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null log, title, gifts and time all stay null and clear their views.
                if (log != null) {
                    // read log.title
                    titleJavaLangStringNull = log.getTitle();
                    // read log.giftList
                    giftsJavaLangObjectNull = log.getGiftList();
                    // read log.timeStr
                    timeStrJavaLangStringNull = log.getTimeStr();
                }
        }
        // Every bound view is written, so no value from an earlier entry remains.
        if ((dirtyFlags & 0x3L) != 0) {

            this.includedGiftsLayout.setGifts(giftsJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeStrJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleJavaLangStringNull);
        }
        // Runs the included binding's queued work now, after its gifts were set.
        executeBindingsOn(includedGiftsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding includedGiftsLayout;
}
