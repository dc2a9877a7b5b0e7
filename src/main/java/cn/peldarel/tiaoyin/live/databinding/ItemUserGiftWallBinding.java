/*
 * Abstract base holding the GiftWall entry for one gift-wall cell; its subclass passes the entry's
 * gift info to a gift image binder.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GiftWall;

public abstract class ItemUserGiftWallBinding extends ViewDataBinding {

    @Bindable
    protected GiftWall giftWall;

    protected ItemUserGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
