/*
 * Shows a WishWeekGift as an icon, a name, a coin price and a received/needed count. setGift or
 * setVariable stores the gift, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the gift's id and counts and looks the gift up in GiftManager for its name and price. It
 * formats the texts from string resources and colours the count by whether the two counts match.
 * Bit 0x2, set by invalidateAll in the constructor, forces the first pass.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WishWeekGift;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.gift.GiftManager;
import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.gift.GiftBindings;

import cn.peldarel.tiaoyin.live.BR;

public class WishWeekGiftItemBindingImpl extends WishWeekGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.send, 5);
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView coinText;
    @NonNull
    private final TextView countText;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WishWeekGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the container, 1 the gift icon, 2 the name, 3 the coin text, 4 the count
        // and 5 the send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WishWeekGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BBImageView) bindings[1]
                , (Button) bindings[5]
        );
        this.giftIcon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.coinText = (TextView) bindings[3];
        this.coinText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and the value is cast to WishWeekGift; any other id returns
        // false.
        if (BR.item == variableId) {
            setGift((WishWeekGift) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGift(@Nullable WishWeekGift Gift) {
        this.gift = Gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a setGift made during this pass raises
        // a fresh bit and is bound on a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countTextDesc = null;
        int giftGiftId = 0;
        WishWeekGift gift = this.gift;
        int countTextColor = 0;
        String giftItemName = null;
        String coinTextPrice = null;
        int giftReceGiftNum = 0;
        int giftGiftNum = 0;
        boolean giftReceGiftNumGiftNum = false;
        int giftItemPrice = 0;
        GiftItemData giftItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null gift leaves the id and both counts at 0, and the lookup below still runs
                // with id 0.
                if (gift != null) {
                    // read gift.giftId
                    giftGiftId = gift.getGiftId();
                    // read gift.giftNum
                    giftGiftNum = gift.getGiftNum();
                    // read gift.receGiftNum
                    giftReceGiftNum = gift.getReceGiftNum();
                }

                // read GiftManager.getInstance().getGiftById(gift.giftId)
                giftItem = GiftManager.getInstance().getGiftById(giftGiftId);

                // Equal counts pick the draw_submit_enable colour and unequal counts pick
                // color_333333. For example, 3 of 3 received is equal and 2 of 3 is not. A null
                // gift compares 0 with 0, so it also gets the enable colour.
                giftReceGiftNumGiftNum = (giftReceGiftNum) == (giftGiftNum);
            // read countText.getResources().getString(R.string.giftwall_dc_desc, gift.receGiftNum, gift.giftNum)
            countTextDesc = countText.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.giftwall_dc_desc, giftReceGiftNum, giftGiftNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(giftReceGiftNumGiftNum) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // If GiftManager returns no item for the id, the name stays null and the price
                // stays 0, and the coin string is still formatted with that 0.
                if (giftItem != null) {
                    // read giftItem.name
                    giftItemName = giftItem.getName();
                    // read giftItem.price
                    giftItemPrice = giftItem.getPrice();
                }

            // read (gift.receGiftNum == gift.giftNum) ? R.color.draw_submit_enable : cn.peldarel.tiaoyin.common.R.color.color_333333
            countTextColor = ViewDataBinding.getColorFromResource(countText, giftReceGiftNumGiftNum ? R.color.draw_submit_enable : cn.peldarel.tiaoyin.common.R.color.color_333333);
            // read coinText.getResources().getString(R.string.live_coin_num_str, price)
            coinTextPrice = coinText.getResources().getString(cn.peldarel.tiaoyin.gift.R.string.live_coin_num_str, giftItemPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is bound from the raw gift id, not from the looked-up giftItem.
            GiftBindings.bindGiftDrawable(this.giftIcon, giftGiftId);
            TextViewBindingAdapter.setText(this.nameText, giftItemName);
            TextViewBindingAdapter.setText(this.coinText, coinTextPrice);
            TextViewBindingAdapter.setText(this.countText, countTextDesc);
            this.countText.setTextColor(countTextColor);
        }
    }

}
