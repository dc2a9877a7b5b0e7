package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;

public abstract class PhoneBindedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView updatePhoneText;

  @Bindable
  protected User mUser;

  protected PhoneBindedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView updatePhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updatePhoneText = updatePhoneText;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static PhoneBindedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneBindedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneBindedLayoutBinding>inflateInternal(inflater, R.layout.phone_binded_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneBindedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneBindedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneBindedLayoutBinding>inflateInternal(inflater, R.layout.phone_binded_layout, null, false, component);
  }

  public static PhoneBindedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneBindedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneBindedLayoutBinding)bind(component, view, R.layout.phone_binded_layout);
  }
}
