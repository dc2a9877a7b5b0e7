/*
 * Base binding for the wheel rank list dialog. It exposes the back button, the content container,
 * and the day and week radio buttons with their radio group as final fields, plus a bindable
 * WheelConfig.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public abstract class WheelRankListDialogBinding extends ViewDataBinding {
    /**
     * Set through setVariable or setConfig in the implementation, which only stores it.
     */
    @Bindable
    protected WheelConfig config;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RadioButton day;
    @NonNull
    public final RadioGroup rankType;
    @NonNull
    public final RadioButton week;

    /**
     * The implementation passes views taken from its mapped slots; each is assigned once here.
     */
    protected WheelRankListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , FrameLayout container
        , RadioButton day
        , RadioGroup rankType
        , RadioButton week
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.container = container;
        this.day = day;
        this.rankType = rankType;
        this.week = week;
    }
}
