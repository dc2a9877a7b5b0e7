/*
 * Base binding for the message list layout. It keeps the background click view and the fading
 * message list supplied by the subclass constructor, plus a bindable MsgViewModel that subclasses
 * set through setViewModel and callers read through getViewModel.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.FadingRecyclerView;
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel;

public abstract class LiveMsgFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View bgClickableView;
    @NonNull
    public final FadingRecyclerView msgList;
    @Bindable
    protected MsgViewModel viewModel;

    protected LiveMsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgClickableView, FadingRecyclerView msgList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgClickableView = bgClickableView;
        this.msgList = msgList;
    }

    /**
     * Implementations store the model and mark the binding dirty, so the next pass reads it.
     */
    public abstract void setViewModel(@Nullable MsgViewModel viewModel);

    @Nullable
    public MsgViewModel getViewModel() {
        return viewModel;
    }
}
