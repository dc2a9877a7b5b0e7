/*
 * Declares the binding for the card_remind layout: it keeps final references to that layout's
 * LinearLayout, BBImageView and TextView, plus two bindable values, a CardState and a CardInfo.
 * Their getters live here, but the setters are abstract, so the subclass decides how a new value
 * reaches the views. Every static inflate and bind overload sends its call through DataBindingUtil
 * with R.layout.card_remind. The overloads that take no DataBindingComponent pass the default
 * component, so there is one path per operation.
 */
package cn.peldarel.tiaoyin.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.R;
import cn.peldarel.tiaoyin.common.bean.CardInfo;
import cn.peldarel.tiaoyin.gallery.CardState;

public abstract class CardRemindBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardRemind;
    @NonNull
    public final BBImageView head;
    @NonNull
    public final TextView look;
    /**
     * Written only by the subclass setters; getState returns whatever was last stored, which is
     * null until a state is set.
     */
    @Bindable
    protected CardState mState;
    @Bindable
    protected CardInfo mRemindCard;
    /**
     * The views arrive already located by the subclass, so these fields are assigned once and
     * never change for the life of the binding.
     */
    protected CardRemindBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout cardRemind, BBImageView head, TextView look) {
        super(bindingComponent, root_, localFieldCount);
        this.cardRemind = cardRemind;
        this.head = head;
        this.look = look;
    }

    /**
     * Declared abstract so the implementing class can decide whether storing the value also
     * schedules a rebind.
     */
    public abstract void setState(@Nullable CardState state);

    @Nullable
    public CardState getState() {
        return mState;
    }

    public abstract void setRemindCard(@Nullable CardInfo remindCard);

    @Nullable
    public CardInfo getRemindCard() {
        return mRemindCard;
    }

    /**
     * Inflates card_remind under root and attaches it only when attachToRoot is true, using the
     * default binding component.
     */
    @NonNull
    public static CardRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic cast is sound only because the card_remind layout resolves to this binding
        // type.
        return DataBindingUtil.<CardRemindBinding>inflate(inflater, R.layout.card_remind, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static CardRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static CardRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CardRemindBinding>inflate(inflater, R.layout.card_remind, null, false, bindingComponent);
    }
    @NonNull
    public static CardRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view, which must be the root of a card_remind layout for the cast
     * to hold.
     */
    @NonNull
    public static CardRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CardRemindBinding)bind(bindingComponent, view, R.layout.card_remind);
    }
}
