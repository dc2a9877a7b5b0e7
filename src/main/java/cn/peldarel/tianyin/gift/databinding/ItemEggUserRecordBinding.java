/*
 * Base type for a wheel log row binding: it keeps the bound WheelLog in mWheelLog for subclasses
 * and has no view fields of its own.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.WheelLog;

public abstract class ItemEggUserRecordBinding extends ViewDataBinding {

    @Bindable
    protected WheelLog mWheelLog;
    protected ItemEggUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
