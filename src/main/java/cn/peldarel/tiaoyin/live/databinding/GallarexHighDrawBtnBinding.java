/*
 * Abstract data-binding base for a button layout that holds one bindable DrawBtn model; its Impl
 * subclass stores the model here and renders it into the views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;

public abstract class GallarexHighDrawBtnBinding extends ViewDataBinding {
    @Bindable
    protected DrawBtn mDrawBtn;

    protected GallarexHighDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
