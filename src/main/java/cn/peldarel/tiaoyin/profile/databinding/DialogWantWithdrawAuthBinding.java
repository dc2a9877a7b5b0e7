package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;

public abstract class DialogWantWithdrawAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout identityAuthLayout;

  @NonNull
  public final FrameLayout bindWxLayout;

  @NonNull
  public final FrameLayout bindPhoneLayout;

  @Bindable
  protected User mUser;

  protected DialogWantWithdrawAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText,
      FrameLayout identityAuthLayout,
      FrameLayout bindWxLayout,
      FrameLayout bindPhoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.identityAuthLayout = identityAuthLayout;
    this.bindWxLayout = bindWxLayout;
    this.bindPhoneLayout = bindPhoneLayout;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static DialogWantWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWantWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWantWithdrawAuthBinding>inflateInternal(inflater, R.layout.dialog_want_withdraw_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWantWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWantWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWantWithdrawAuthBinding>inflateInternal(inflater, R.layout.dialog_want_withdraw_auth, null, false, component);
  }

  public static DialogWantWithdrawAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWantWithdrawAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWantWithdrawAuthBinding)bind(component, view, R.layout.dialog_want_withdraw_auth);
  }
}
