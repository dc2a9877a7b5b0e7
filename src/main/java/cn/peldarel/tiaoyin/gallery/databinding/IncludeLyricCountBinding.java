/*
 * Base binding for a layout with no bound variables and no exposed views; it only forwards its
 * arguments to ViewDataBinding.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

public abstract class IncludeLyricCountBinding extends androidx.databinding.ViewDataBinding {

    protected IncludeLyricCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
