/*
 * Base type for a gift item binding: it keeps the bound HitGift in mHitGift for subclasses and has
 * no view fields of its own.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.HitGift;

public abstract class ItemDrawedGiftBinding extends ViewDataBinding {

    @Bindable
    protected HitGift mHitGift;
    protected ItemDrawedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
