package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.PropCardInfo;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class DialogPropCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final Button confirmButton;

  @Bindable
  protected PropCardInfo mPropCardInfo;

  @Bindable
  protected PropCardInfo mData;

  protected DialogPropCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView textView,
      TextView cancelButton,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setPropCardInfo(@Nullable PropCardInfo propCardInfo);

  @Nullable
  public PropCardInfo getPropCardInfo() {
    return mPropCardInfo;
  }

  public abstract void setData(@Nullable PropCardInfo data);

  @Nullable
  public PropCardInfo getData() {
    return mData;
  }

  @NonNull
  public static DialogPropCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPropCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPropCardBinding>inflateInternal(inflater, R.layout.dialog_prop_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPropCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPropCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPropCardBinding>inflateInternal(inflater, R.layout.dialog_prop_card, null, false, component);
  }

  public static DialogPropCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPropCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPropCardBinding)bind(component, view, R.layout.dialog_prop_card);
  }
}
