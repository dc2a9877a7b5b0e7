/*
 * Binds one PayItem to a pay-option row: a title view and a price view inside a root FrameLayout.
 * The item arrives through setVariable or setPayItem, which set bit 0 of mDirtyFlags and request a
 * rebind. The constructor calls invalidateAll, which sets bit 1, so the first pass binds even when
 * no item has been set. executeBindings takes and clears the flags under the object's lock. When
 * either bit is set, it reads the title-with-extra-name and price strings and pushes them to the
 * two text views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.pay.PayItem;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemPayItemBindingImpl extends ItemPayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView titleView;

    public ItemPayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots from the layout's tagged views: slot 0 is the root
        // frame, slot 1 the title, and slot 2 the price view, which goes to the parent constructor
        // as priceText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass runs whether or not an item is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.item is accepted. Any other id returns false to show the variable was not
            // consumed.
            if (BR.item == variableId) {
                setPayItem((PayItem) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPayItem(@Nullable PayItem payItem) {
        this.mPayItem = payItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            // Flags are copied and cleared in one locked step, so a setter call made while this
            // pass runs sets fresh bits and starts a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String payItemPrice = null;
        String payItemTitleWithExtraName = null;
        PayItem mPayItem = this.mPayItem;

        // Mask 0x3 tests both bits. For example, 0x2 after invalidateAll, 0x1 after setPayItem and
        // 0x3 after both each give a nonzero result and take this path.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, which clears the two text views.
                if (mPayItem != null) {
                    // read payItem.titleWithExtraName
                    payItemTitleWithExtraName = mPayItem.getTitleWithExtraName();
                    // read payItem.priceStr
                    payItemPrice = mPayItem.getPriceStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, payItemTitleWithExtraName);
            TextViewBindingAdapter.setText(this.priceText, payItemPrice);
        }
    }
    // dirty flag: bit 0 marks a changed item, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
