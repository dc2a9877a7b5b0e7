/*
 * Base for a quick tab menu item binding that holds the bindable title and selected state; a
 * subclass provides their setters and applies them.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeQuickTabMenuBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mSelected;

    protected ItemHomeQuickTabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
