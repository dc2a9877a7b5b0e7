package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Country;
import cn.peldarel.tiaoyin.profile.R;

public abstract class PhoneLoginPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final android.view.View showPasswordBtn;

  @NonNull
  public final android.view.View backBtn;

  @NonNull
  public final android.view.View countryBtn;

  @Bindable
  protected Country mCountry;

  @Bindable
  protected boolean mIsPasswordHidden;

  protected PhoneLoginPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput,
      EditText passwordInput,
      TextView nextButton,
      android.view.View showPasswordBtn,
      android.view.View backBtn,
      android.view.View countryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.nextButton = nextButton;
    this.showPasswordBtn = showPasswordBtn;
    this.backBtn = backBtn;
    this.countryBtn = countryBtn;
  }

  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  public abstract void setIsPasswordHidden(@Nullable boolean isPasswordHidden);

  @Nullable
  public boolean getIsPasswordHidden() {
    return mIsPasswordHidden;
  }

  @NonNull
  public static PhoneLoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneLoginPasswordFragmentBinding>inflateInternal(inflater, R.layout.phone_login_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneLoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneLoginPasswordFragmentBinding>inflateInternal(inflater, R.layout.phone_login_password_fragment, null, false, component);
  }

  public static PhoneLoginPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneLoginPasswordFragmentBinding)bind(component, view, R.layout.phone_login_password_fragment);
  }
}
