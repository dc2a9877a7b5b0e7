package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Holds the LiveRoom whose user's portrait and nickname the item shows.
 */
public abstract class ItemMyFollowLiveUserBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.live.LiveRoom mLiveRoom;

    protected ItemMyFollowLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
