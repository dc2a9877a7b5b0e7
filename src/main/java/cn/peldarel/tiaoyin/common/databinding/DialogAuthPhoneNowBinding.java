package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.Country;

public abstract class DialogAuthPhoneNowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPhoneVcodeBinding phoneVcode;

  @NonNull
  public final android.view.View bindButton;

  @NonNull
  public final ImageView closeButton;

  @Bindable
  protected Country mCountryData;

  @Bindable
  protected String mSubTitle;

  protected DialogAuthPhoneNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPhoneVcodeBinding phoneVcode,
      android.view.View bindButton,
      ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneVcode = phoneVcode;
    this.bindButton = bindButton;
    this.closeButton = closeButton;
  }

  public abstract void setCountryData(@Nullable Country countryData);

  @Nullable
  public Country getCountryData() {
    return mCountryData;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static DialogAuthPhoneNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthPhoneNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthPhoneNowBinding>inflateInternal(inflater, R.layout.dialog_auth_phone_now, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthPhoneNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthPhoneNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthPhoneNowBinding>inflateInternal(inflater, R.layout.dialog_auth_phone_now, null, false, component);
  }

  public static DialogAuthPhoneNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthPhoneNowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthPhoneNowBinding)bind(component, view, R.layout.dialog_auth_phone_now);
  }
}
