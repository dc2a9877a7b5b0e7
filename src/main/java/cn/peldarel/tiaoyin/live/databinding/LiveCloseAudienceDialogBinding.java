/*
 * Base binding with no view fields and one bindable LiveCloseViewModel. A subclass implements
 * setCloseViewModel, and getCloseViewModel returns the stored value, which is null until set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class LiveCloseAudienceDialogBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.tiaoyin.live.viewmodel.LiveCloseViewModel closeViewModel;

    protected LiveCloseAudienceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCloseViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveCloseViewModel closeViewModel);

    @Nullable
    public cn.peldarel.tiaoyin.live.viewmodel.LiveCloseViewModel getCloseViewModel() {
        return closeViewModel;
    }
}
