/*
 * Abstract base for the KTV on-mic layout, holding the microphone CommonRecyclerView passed in by
 * a subclass constructor. It also keeps three bindable values, a RoomViewModel, a PKViewModel and
 * an int mic position, that the layout's bindings can read.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.viewmodel.PKViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

public abstract class KtvOnMicLayoutBinding extends ViewDataBinding {

    @Bindable
    protected RoomViewModel roomViewModel;

    /**
     * A primitive int, so it reads 0 until a value is set.
     */
    @Bindable
    protected int micPosition;

    @NonNull
    public final CommonRecyclerView micRecyclerView;

    @Bindable
    protected PKViewModel pkViewModel;

    protected KtvOnMicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRecyclerView micRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.micRecyclerView = micRecyclerView;
    }

}
