/*
 * Declares the bindable surface of the mask reward item: the reward field, its getter, and an
 * abstract setter that ItemMaskRawardBindingImpl implements to store the value and schedule a
 * rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemMaskRawardBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.whisper.MaskRaward mRaward;

    protected ItemMaskRawardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.whisper.MaskRaward getRaward() {
        // Returns null until a reward has been set, or after null was set.
        return mRaward;
    }

    public abstract void setRaward(@Nullable cn.peldarel.tiaoyin.common.bean.whisper.MaskRaward raward);
}
