/*
 * Abstract base binding for a live-room grid item with one bindable HomeLiveRoomPage. The getter
 * returns the stored value, and the subclass implements the setter that schedules the rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeLiveUserGridBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.HomeLiveRoomPage mRoomPage;

    protected ItemHomeLiveUserGridBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.HomeLiveRoomPage getRoomPage() {
        return mRoomPage;
    }

    public abstract void setRoomPage(@Nullable cn.peldarel.tiaoyin.common.bean.HomeLiveRoomPage roomPage);
}
