/*
 * Declares the wheel layout's two public view references and one bindable LiveBottomViewModel. The
 * concrete subclass supplies setViewModel and the rebinding logic that reads this field.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class LiveBottomWheelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView wheelImage;
    @NonNull
    public final android.widget.FrameLayout wheelContainer;
    /**
     * Read by the subclass's executeBindings and click callback. getViewModel returns it
     * unchanged, null until a model is set.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel;

    protected LiveBottomWheelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView wheelImage
        , android.widget.FrameLayout wheelContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelImage = wheelImage;
        this.wheelContainer = wheelContainer;
    }
    public abstract void setViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel viewModel);

    @Nullable
    public cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel getViewModel() {
        return viewModel;
    }
}
