/*
 * Declares the binding for the PK list dialog layout, exposing its recycler view, frame, title,
 * close button and a bindable showList flag. The concrete subclass implements setShowList, while
 * inflate routes through ViewDataBinding.inflateInternal with the pk_list_dialog layout.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.R;

public abstract class PkListDialogBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerView recyclerView;
    /**
     * A boxed Boolean, so it is null until a value is set; getShowList returns it as stored.
     */
    @Bindable
    protected Boolean showList;
    @NonNull
    public final FrameLayout dialogFrame;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView closeButton;


    /**
     * Only keeps the view references handed over by the subclass after it maps the layout; the
     * parameter order must match the subclass's call.
     */
    protected PkListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRecyclerView recyclerView, FrameLayout dialogFrame, TextView titleView, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.dialogFrame = dialogFrame;
        this.titleView = titleView;
        this.closeButton = closeButton;
    }

    public abstract void setShowList(@Nullable Boolean showList);


    @Nullable
    public Boolean getShowList() {
        return showList;
    }
    @NonNull
    public static PkListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PkListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                              @Nullable Object component) {
        // This overload accepts any component object, and the three-argument form calls it with
        // DataBindingUtil's default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pk_list_dialog, parent, attachToParent, component);
    }
}
