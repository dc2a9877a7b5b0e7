/*
 * Declares an abstract row binding that holds only a bound WheelRank for its implementing class to
 * read when rebinding; it declares no views and no setter.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.WheelRank;

public abstract class ItemUserRankLuckyBinding extends ViewDataBinding {
    @Bindable
    protected WheelRank mWheelRank;

    protected ItemUserRankLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
