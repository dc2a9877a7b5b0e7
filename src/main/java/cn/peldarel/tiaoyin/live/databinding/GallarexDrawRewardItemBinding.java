/*
 * Declares a reward binding that holds only a bindable GallarexReward and exposes no view fields.
 * setReward is abstract, and getReward returns the stored value, which may be null.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GallarexReward;

public abstract class GallarexDrawRewardItemBinding extends ViewDataBinding {

    @Bindable
    protected GallarexReward reward;

    /**
     * Passes only the component, the root and the observed-field count to the base class, since no
     * view references are kept.
     */
    protected GallarexDrawRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReward(@Nullable GallarexReward reward);

    @Nullable
    public GallarexReward getReward() {
        return reward;
    }
}
