/*
 * Declares the bindable view-model state for a party "more" dialog layout. The two protected
 * fields hold the models that a subclass's abstract setters store, and the getters return them as
 * they are, possibly null.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel;

public abstract class LiveBottomPartyMoreDialogBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed straight through and sets how many observer slots a subclass can
     * register into.
     */
    protected LiveBottomPartyMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected LiveBottomViewModel mLiveBottomViewModel;
    @Bindable
    protected BottomMoreViewModel mBottomMoreViewModel;

    public abstract void setLiveBottomViewModel(@Nullable LiveBottomViewModel liveBottomViewModel);


    @Nullable
    public LiveBottomViewModel getLiveBottomViewModel() {
        return mLiveBottomViewModel;
    }
    public abstract void setBottomMoreViewModel(@Nullable BottomMoreViewModel bottomMoreViewModel);

    @Nullable
    public BottomMoreViewModel getBottomMoreViewModel() {
        return mBottomMoreViewModel;
    }
}
