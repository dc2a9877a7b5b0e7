/*
 * Declares the rank-list dialog binding: it exposes the back button, the content container and a
 * RadioGroup holding week and day buttons as public fields, and keeps a bindable WheelConfig in
 * mConfig for subclasses to set.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class WheelRankListDialogBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected cn.peldarel.tiaoyin.gift.bean.WheelConfig mConfig;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.RadioButton day;
    @NonNull
    public final android.widget.RadioGroup rankType;
    @NonNull
    public final android.widget.RadioButton week;

    /**
     * Stores each view passed in by the subclass; the fields are final, so they stay fixed for the
     * binding's life.
     */
    protected WheelRankListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.FrameLayout container, android.widget.RadioButton day, android.widget.RadioGroup rankType
        , android.widget.RadioButton week) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.container = container;
        this.day = day;
        this.rankType = rankType;
        this.week = week;
    }
}
