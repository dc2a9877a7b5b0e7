/*
 * Abstract base for a gift-tab icon cell. It stores the bindable GiftItemData and returns it
 * through getGiftItemData, leaving setGiftItemData to the implementing binding, which updates the
 * views from that data.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;

public abstract class ItemGiftTabDrawableBinding extends ViewDataBinding {

    @Bindable
    protected GiftItemData mGiftItemData;

    protected ItemGiftTabDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setGiftItemData(@Nullable GiftItemData giftItemData);

    @Nullable
    public GiftItemData getGiftItemData() {
        return mGiftItemData;
    }
}
