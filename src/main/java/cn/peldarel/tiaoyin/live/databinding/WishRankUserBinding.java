/*
 * Abstract binding for one row of a wish rank list that holds a bindable WishWeekUser but no view
 * references; WishRankUserBindingImpl supplies setUser.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WishWeekUser;

public abstract class WishRankUserBinding extends ViewDataBinding {

    @Bindable
    protected WishWeekUser user;

    protected WishRankUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
