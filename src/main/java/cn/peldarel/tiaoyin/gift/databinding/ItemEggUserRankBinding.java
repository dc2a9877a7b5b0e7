/*
 * Declares the binding base for a ranked user row, holding the bindable wheel rank that the
 * implementation subclass reads for the badge, avatar, nickname and gifts.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.WheelRank;

public abstract class ItemEggUserRankBinding extends ViewDataBinding {

    @Bindable
    protected WheelRank wheelRank;

    protected ItemEggUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
