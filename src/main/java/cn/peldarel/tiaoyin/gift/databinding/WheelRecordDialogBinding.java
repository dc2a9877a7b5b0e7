/*
 * Base binding for the wheel record dialog. It holds a back button, a CommonRecyclerView list and
 * a TextView named tabLayout as final fields, plus a bindable WheelConfig.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public abstract class WheelRecordDialogBinding extends ViewDataBinding {
    /**
     * Stored by the implementation's setConfig without triggering a rebind.
     */
    @Bindable
    protected WheelConfig config;
    @NonNull
    public final ImageView back;
    @NonNull
    public final CommonRecyclerView list;
    @NonNull
    public final TextView tabLayout;

    /**
     * Views arrive from the implementation's slot mapping and are assigned once.
     */
    protected WheelRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , CommonRecyclerView list
        , TextView tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.list = list;
        this.tabLayout = tabLayout;
    }
}
