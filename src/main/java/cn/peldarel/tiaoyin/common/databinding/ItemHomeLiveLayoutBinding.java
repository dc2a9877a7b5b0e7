/*
 * Abstract binding for a home row that embeds four live-room cards, each exposed as an
 * ItemFragmentLiveBinding, plus a bindable RecRoom. The four card bindings arrive through the
 * constructor and stay fixed for the binding's lifetime. Each card is filled through its own
 * setRoomData.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.RecRoom;

public abstract class ItemHomeLiveLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ItemFragmentLiveBinding firstLive;
    @NonNull
    public final ItemFragmentLiveBinding secondLive;
    @NonNull
    public final ItemFragmentLiveBinding thirdLive;
    @NonNull
    public final ItemFragmentLiveBinding fourthLive;

    /**
     * Protected and bindable so a subclass can set it and use it when binding the row.
     */
    @Bindable
    protected RecRoom recRoom;

    protected ItemHomeLiveLayoutBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            ItemFragmentLiveBinding firstLive,
            ItemFragmentLiveBinding secondLive,
            ItemFragmentLiveBinding thirdLive,
            ItemFragmentLiveBinding fourthLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLive = firstLive;
        this.secondLive = secondLive;
        this.thirdLive = thirdLive;
        this.fourthLive = fourthLive;
    }

}
