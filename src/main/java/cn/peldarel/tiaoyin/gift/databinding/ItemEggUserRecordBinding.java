/*
 * Declares the binding base for a wheel log record row, holding the bindable wheel log for the
 * row; it adds no view fields and no setter of its own.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.WheelLog;

public abstract class ItemEggUserRecordBinding extends ViewDataBinding {

    @Bindable
    protected WheelLog wheelLog;

    protected ItemEggUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
