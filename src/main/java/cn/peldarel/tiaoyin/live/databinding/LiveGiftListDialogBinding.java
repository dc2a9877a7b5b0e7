/*
 * Base binding type for a layout that exposes no named views or variables; it only passes
 * construction on to ViewDataBinding.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveGiftListDialogBinding extends ViewDataBinding {

    protected LiveGiftListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
