package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class DialogOtherLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView weixinLoginText;

  @NonNull
  public final TextView qqLoginText;

  @NonNull
  public final TextView cancelText;

  protected DialogOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weixinLoginText,
      TextView qqLoginText,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weixinLoginText = weixinLoginText;
    this.qqLoginText = qqLoginText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtherLoginBinding>inflateInternal(inflater, R.layout.dialog_other_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOtherLoginBinding>inflateInternal(inflater, R.layout.dialog_other_login, null, false, component);
  }

  public static DialogOtherLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtherLoginBinding)bind(component, view, R.layout.dialog_other_login);
  }
}
