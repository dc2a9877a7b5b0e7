/*
 * Base type for a layout binding that holds one bindable Blank value; its constructor only passes
 * the component, root view and observed-field count on to ViewDataBinding.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Blank;

public abstract class ItemPhoneBlankUserBinding extends ViewDataBinding {
    @Bindable
    protected Blank blank;
    
    protected ItemPhoneBlankUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
