/*
 * Abstract base for a row that shows one title string; it holds the bindable mTitle field, which
 * the implementing binding sets and reads.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEggUserRecordTitleBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    protected ItemEggUserRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
