/*
 * Base type for a wheel rank row binding: it keeps the bound WheelRank in mWheelRank for
 * subclasses and has no view fields of its own.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.WheelRank;

public abstract class ItemEggUserRankBinding extends ViewDataBinding {

    @Bindable
    protected WheelRank mWheelRank;
    protected ItemEggUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
