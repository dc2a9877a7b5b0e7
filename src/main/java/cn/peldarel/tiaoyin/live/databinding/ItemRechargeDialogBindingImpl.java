/*
 * Binds one PayItem to a recharge list cell. The item's name, price string and extra name go into
 * three text views, and its selected flag picks the text colours and whether a badge view shows.
 * setPayItem, or setVariable with BR.item, stores the item, marks bit 0x1 in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears the flags under the object lock, reads the
 * item once and pushes every derived value to the views. The constructor calls invalidateAll,
 * which sets bit 0x2, so the first pass binds even if no item was ever set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.pay.PayItem;
import cn.peldarel.tiaoyin.live.R;

public class ItemRechargeDialogBindingImpl extends ItemRechargeDialogBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry an id but no binding expression to their slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.root lands in slot 5, which the constructor hands to the base class as its
        // FrameLayout.
        sViewsWithIds.put(R.id.root, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout2;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.view.View badgeView;

    // Property Setters
    public void setPayItem(@Nullable PayItem payItem) {
        // The item is written to the base field before the flag is set, so a rebind that sees bit
        // 0x1 also sees the new item; the change is announced under BR.item, the same id
        // setVariable matches.
        super.payItem = payItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * mapBindings walks the root and fills 6 slots: tagged views 0 to 4 plus the id-only view at
     * 5.
     */
    public ItemRechargeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRechargeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the base class's FrameLayout and slot 4 its amountView TextView, which
        // executeBindings writes later.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.frameLayout2 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so it is not
        // mapped twice.
        this.frameLayout2.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        this.badgeView = (android.view.View) bindings[3];
        this.badgeView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the views never show layout defaults once bindings run.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs; 0x2 alone already triggers the whole rebind because executeBindings
     * tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending stays true from any setter or invalidateAll until executeBindings zeroes the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted and cast to PayItem, so another object type throws
     * ClassCastException; any other id returns false to tell the caller it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPayItem((PayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setPayItem that runs mid-bind
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payItemName = null;
        int payItemSelectedViewVisibleGone = 0;
        int payItemSelectedNameViewLivePrimaryColorNameViewTextBlack = 0;
        boolean payItemSelected = false;
        java.lang.String payItemPriceStr = null;
        int payItemSelectedPriceColorLivePrimaryColorPayItemSelectedPriceColor888888 = 0;
        java.lang.String payItemExtraName = null;
        boolean textUtilsIsEmptyPayItemExtraName = false;
        int payItemExtraNameHiddenVisibleExtraGone = 0;
        cn.peldarel.tiaoyin.common.bean.pay.PayItem payItem = super.payItem;

        // Either bit 0x1 (item changed) or bit 0x2 (full invalidate) re-reads every property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and selected stays false, so the cell
                // shows unselected colours, a hidden badge and a hidden amount view.
                if (payItem != null) {
                    // read payItem.priceStr
                    payItemPriceStr = payItem.getPriceStr();
                    // read payItem.selected
                    payItemSelected = payItem.getSelected();
                    // read payItem.name
                    payItemName = payItem.getName();
                    // read payItem.extraName
                    payItemExtraName = payItem.getExtraName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(payItemSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read payItem.selected ? @color/live_primary_color : @color/text_black
                payItemSelectedNameViewLivePrimaryColorNameViewTextBlack = payItemSelected ? getColorFromResource(nameView, R.color.live_primary_color) : getColorFromResource(nameView, R.color.text_black);
                // read payItem.selected ? View.VISIBLE : View.GONE
                payItemSelectedViewVisibleGone = payItemSelected ? View.VISIBLE : View.GONE;
                // read payItem.selected ? @color/live_primary_color : @color/text_888888
                payItemSelectedPriceColorLivePrimaryColorPayItemSelectedPriceColor888888 = payItemSelected ? getColorFromResource(priceView, R.color.live_primary_color) : getColorFromResource(priceView, R.color.text_888888);
                // read TextUtils.isEmpty(payItem.extraName)
                textUtilsIsEmptyPayItemExtraName = TextUtils.isEmpty(payItemExtraName);
                // TextUtils.isEmpty treats null and "" alike: an extraName of "" gives GONE for
                // amountView, while any non-empty text gives VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(textUtilsIsEmptyPayItemExtraName) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read TextUtils.isEmpty(payItem.extraName) ? View.GONE : View.VISIBLE
                payItemExtraNameHiddenVisibleExtraGone = textUtilsIsEmptyPayItemExtraName ? View.GONE : View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: selected true gives name and price in live_primary_color and a VISIBLE
            // badge; false gives a text_black name, a text_888888 price and a GONE badge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, payItemName);
            this.nameView.setTextColor(payItemSelectedNameViewLivePrimaryColorNameViewTextBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, payItemPriceStr);
            this.priceView.setTextColor(payItemSelectedPriceColorLivePrimaryColorPayItemSelectedPriceColor888888);
            this.badgeView.setVisibility(payItemSelectedViewVisibleGone);
            // The amount text is written even when the view is hidden, so it is current if
            // visibility later changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, payItemExtraName);
            this.amountView.setVisibility(payItemExtraNameHiddenVisibleExtraGone);
        }
        // batch finished
    }
}
