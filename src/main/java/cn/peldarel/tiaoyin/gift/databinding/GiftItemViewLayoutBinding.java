/*
 * Declares the views of one gift cell that a binding exposes (new-tag text, name, price, combo
 * marker and the included tab binding) together with the GiftItemData they are bound from; the
 * concrete binding supplies the views and applies the item.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.common.widget.SwitchTextView;

public abstract class GiftItemViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameNew;
    @NonNull
    public final ItemGiftTabDrawableBinding giftTab;
    @NonNull
    public final SwitchTextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView comboView;
    @Bindable
    protected GiftItemData mGiftItemData;

    protected GiftItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameNew
        , ItemGiftTabDrawableBinding giftTab
        , SwitchTextView nameText
        , TextView priceText
        , ImageView comboView
    ) {
        // The subclass resolves each view from its inflated tree and hands it in once, so these
        // final fields stay fixed for the cell's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameNew = nameNew;
        this.giftTab = giftTab;
        this.nameText = nameText;
        this.priceText = priceText;
        this.comboView = comboView;
    }
}
