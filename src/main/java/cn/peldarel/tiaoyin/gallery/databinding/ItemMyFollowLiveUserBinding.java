/*
 * Declares the followed live user item binding: a bindable LiveRoom field, its getter, and an
 * abstract setLiveRoom that ItemMyFollowLiveUserBindingImpl implements to store the room and
 * schedule a rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemMyFollowLiveUserBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.live.LiveRoom mLiveRoom;

    protected ItemMyFollowLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.live.LiveRoom getLiveRoom() {
        // Returns null until a room has been set.
        return mLiveRoom;
    }

    public abstract void setLiveRoom(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveRoom liveRoom);
}
