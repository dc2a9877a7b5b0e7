package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.Country;

public abstract class DialogBindPhoneNowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPhoneVcodeBinding phoneVcode;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  @Bindable
  protected Country mCountryData;

  @Bindable
  protected String mTitle;

  protected DialogBindPhoneNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPhoneVcodeBinding phoneVcode,
      TextView cancelButton,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneVcode = phoneVcode;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  public abstract void setCountryData(@Nullable Country countryData);

  @Nullable
  public Country getCountryData() {
    return mCountryData;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogBindPhoneNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindPhoneNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindPhoneNowBinding>inflateInternal(inflater, R.layout.dialog_bind_phone_now, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindPhoneNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindPhoneNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBindPhoneNowBinding>inflateInternal(inflater, R.layout.dialog_bind_phone_now, null, false, component);
  }

  public static DialogBindPhoneNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindPhoneNowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBindPhoneNowBinding)bind(component, view, R.layout.dialog_bind_phone_now);
  }
}
