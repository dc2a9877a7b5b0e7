package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class PhoneUnbindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final android.view.View bindButton;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final EditText codeInput;

  protected PhoneUnbindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendCodeButton,
      android.view.View bindButton,
      TextView areaCode,
      TextView phoneNum,
      EditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeButton = sendCodeButton;
    this.bindButton = bindButton;
    this.areaCode = areaCode;
    this.phoneNum = phoneNum;
    this.codeInput = codeInput;
  }

  @NonNull
  public static PhoneUnbindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneUnbindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneUnbindLayoutBinding>inflateInternal(inflater, R.layout.phone_unbind_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneUnbindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneUnbindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneUnbindLayoutBinding>inflateInternal(inflater, R.layout.phone_unbind_layout, null, false, component);
  }

  public static PhoneUnbindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneUnbindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneUnbindLayoutBinding)bind(component, view, R.layout.phone_unbind_layout);
  }
}
