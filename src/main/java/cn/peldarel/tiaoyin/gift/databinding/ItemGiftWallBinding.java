/*
 * Abstract base for a gift-wall cell; it holds the bindable GiftWall entry, which the implementing
 * binding stores and turns into icon, portrait and name views.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GiftWall;

public abstract class ItemGiftWallBinding extends ViewDataBinding {

    @Bindable
    protected GiftWall mGiftWall;

    protected ItemGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
