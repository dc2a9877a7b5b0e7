/*
 * Abstract base for a gashapon item row; it holds the bindable GashaponInfo, which the
 * implementing binding fills in and reads when it updates the views.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GashaponInfo;

public abstract class ItemGashaponBinding extends ViewDataBinding {

    @Bindable
    protected GashaponInfo mGashaponInfo;

    protected ItemGashaponBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
