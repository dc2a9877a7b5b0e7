package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Country;
import cn.peldarel.tiaoyin.profile.R;

public abstract class PhoneLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneVcode;

  @NonNull
  public final android.view.View login;

  @NonNull
  public final android.view.View countrySel;

  @NonNull
  public final android.view.View countDown;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final FrameLayout countryLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final android.view.View loginTypeButton;

  @NonNull
  public final android.view.View passwordLoginButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final android.view.View countryPickView;

  @NonNull
  public final android.view.View otherLoginButton;

  @NonNull
  public final TextView cancelButton;

  @Bindable
  protected Country mData;

  @Bindable
  protected Object mCountryData;

  protected PhoneLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput,
      TextView phoneVcode,
      android.view.View login,
      android.view.View countrySel,
      android.view.View countDown,
      ImageView back,
      TextView nextButton,
      FrameLayout countryLayout,
      ImageView backButton,
      android.view.View loginTypeButton,
      android.view.View passwordLoginButton,
      EditText phoneEdit,
      TextView submitButton,
      android.view.View countryPickView,
      android.view.View otherLoginButton,
      TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.phoneVcode = phoneVcode;
    this.login = login;
    this.countrySel = countrySel;
    this.countDown = countDown;
    this.back = back;
    this.nextButton = nextButton;
    this.countryLayout = countryLayout;
    this.backButton = backButton;
    this.loginTypeButton = loginTypeButton;
    this.passwordLoginButton = passwordLoginButton;
    this.phoneEdit = phoneEdit;
    this.submitButton = submitButton;
    this.countryPickView = countryPickView;
    this.otherLoginButton = otherLoginButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setData(@Nullable Country data);

  @Nullable
  public Country getData() {
    return mData;
  }

  public abstract void setCountryData(@Nullable Object countryData);

  @Nullable
  public Object getCountryData() {
    return mCountryData;
  }

  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneLoginFragmentBinding>inflateInternal(inflater, R.layout.phone_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneLoginFragmentBinding>inflateInternal(inflater, R.layout.phone_login_fragment, null, false, component);
  }

  public static PhoneLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneLoginFragmentBinding)bind(component, view, R.layout.phone_login_fragment);
  }
}
