/*
 * Binds a discount, a MagicSyntheseGift and a MagicSynthese to the dialog's text views. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits and recomputes only the texts whose inputs changed. Bit 0x1 is
 * the discount, 0x2 the gift, 0x4 the item and 0x8 forces everything, so each text is tested
 * against its own bit plus 0x8. The constructor ends in invalidateAll, so the first pass fills
 * every text even before any variable is set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.live.BR;

public class MagicSyntheseDialogBindingImpl extends MagicSyntheseDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Views that have an id but no binding expression are found by id and placed at indices 5
        // and 6 of the bindings array; indices 0 to 4 hold the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.close, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MagicSyntheseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of seven views, indices 0 to 6, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private MagicSyntheseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes price (index 3), close (index 6) and list (index 5) in the order the base
        // constructor declares them; zero local fields means no observable values are tracked,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[5]
            );
        this.price.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-changed bit, so all three mask tests pass on the next binding
                // pass.
                mDirtyFlags = 0x8L;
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
        if (BR.discount == variableId) {
            setDiscount((java.lang.Integer) variable);
        }
        else if (BR.gift == variableId) {
            setGift((cn.peldarel.tiaoyin.live.bean.MagicSyntheseGift) variable);
        }
        else if (BR.item == variableId) {
            setItem((cn.peldarel.tiaoyin.live.bean.MagicSynthese) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(@Nullable java.lang.Integer Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            // Bits accumulate, so several setters called before the rebind runs are handled by one
            // executeBindings call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }
    @Override
    public void setGift(@Nullable cn.peldarel.tiaoyin.live.bean.MagicSyntheseGift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.peldarel.tiaoyin.live.bean.MagicSynthese Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Reads and clears the flags under the lock, so a setter that runs during binding
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer discount = mDiscount;
        cn.peldarel.tiaoyin.live.bean.MagicSyntheseGift gift = mGift;
        cn.peldarel.tiaoyin.live.bean.MagicSynthese synthese = mItem;
        java.lang.String giftNameText = null;
        java.lang.String discountText = null;
        java.lang.String priceText = null;
        java.lang.String oldPriceText = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // Runs when the discount or the all bit is set; the Integer goes straight in as the
            // format argument, so a null discount reaches getString as null.
            discountText = mboundView3.getResources().getString(R.string.magic_discount1, discount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null gift leaves both prices at 0; otherwise a gift with coinNum 520 and
            // oldCoinNum 999 gives magic_price formatted with 520 and magic_orgin_price formatted
            // with 999.
            int coinNum = 0;
            int oldCoinNum = 0;
            if (gift != null) {
                coinNum = gift.getCoinNum();
                oldCoinNum = gift.getOldCoinNum();
            }
            priceText = java.lang.String.format(price.getResources().getString(R.string.magic_price), coinNum);
            oldPriceText = java.lang.String.format(mboundView2.getResources().getString(R.string.magic_orgin_price), oldCoinNum);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            cn.peldarel.tiaoyin.common.gift.data.GiftItemData gift1 = null;
            cn.peldarel.tiaoyin.common.gift.data.GiftItemData gift2 = null;
            if (synthese != null) {
                gift2 = synthese.getGift2();
                gift1 = synthese.getGift1();
            }
            // A missing item or gift yields a null name, which is passed to String.format as is.
            java.lang.String gift2Name = (gift2 != null) ? gift2.getName() : null;
            java.lang.String gift1Name = (gift1 != null) ? gift1.getName() : null;
            giftNameText = java.lang.String.format(mboundView1.getResources().getString(R.string.magic_gift_name), gift1Name, gift2Name);
        }
        // Views are written only after all texts are computed, each under the same mask that built
        // its text, so an unchanged input never overwrites its view.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.mboundView2, oldPriceText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, giftNameText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, discountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
