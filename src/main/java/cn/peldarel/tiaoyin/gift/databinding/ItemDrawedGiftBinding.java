/*
 * Declares the binding base for a drawn-gift item, holding the bindable hit gift that the
 * implementation subclass reads to fill the item's image and text.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.HitGift;

public abstract class ItemDrawedGiftBinding extends ViewDataBinding {

    @Bindable
    protected HitGift hitGift;

    protected ItemDrawedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
