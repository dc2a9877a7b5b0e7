/*
 * Binds a RecordItem to a record row that embeds an included layout for drawn gifts. setRecordItem
 * stores the item, flags it dirty and requests a rebind. executeBindings reads the title, time
 * string and gift list null-safely, sets the two texts, hands the list to the included binding,
 * then runs that binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the included binding, so the pair act as one unit.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tiaoyin.gift.bean.RecordItem;
import cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding;

public class EggItemUserRecordBindingImpl extends EggItemUserRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 5 slots; the drawn-gifts layout sits inside slot 1, the content
        // layout, and its binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_drawed_gifts"},
            new int[] {4},
            new int[] {cn.peldarel.tianyin.gift.R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding giftEgg;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView timeText;

    public EggItemUserRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 content layout, 2 title, 3 time, 4 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EggItemUserRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.giftEgg = (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding) bindings[4];
        setContainedBinding(this.giftEgg);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the drawn gifts.
        giftEgg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (giftEgg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and cast to RecordItem; other ids return false.
        if (BR.item == variableId) {
            setRecordItem((RecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordItem(@Nullable RecordItem RecordItem) {
        this.mRecordItem = RecordItem;
        synchronized(this) {
            // Bit 0x1 marks a new RecordItem; under the 0x3 mask it triggers the same update as a
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included binding.
        giftEgg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.peldarel.tiaoyin.gift.bean.RecordItem recordItem = mRecordItem;
        java.lang.String recordItemTimeStr = null;
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.HitGift> recordItemGiftList = null;
        java.lang.String recordItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null RecordItem leaves all three values null, so the texts are cleared and
                // setGifts receives null.
                if (recordItem != null) {
                    // read recordItem.timeStr
                    recordItemTimeStr = recordItem.getTimeStr();
                    // read recordItem.title
                    recordItemTitle = recordItem.getTitle();
                    // read recordItem.giftList
                    recordItemGiftList = recordItem.getGiftList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a RecordItem with a title, a time and three HitGifts sets both texts and
            // passes the three-item list to the included binding.
            this.giftEgg.setGifts(recordItemGiftList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recordItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordItemTimeStr);
        }
        // Runs the included binding's pending work after setGifts so the new list is bound in this
        // same pass; it runs even when this binding's own flags were clear.
        executeBindingsOn(giftEgg);
    }
    // dirty flags: 0x1 recordItem set, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
