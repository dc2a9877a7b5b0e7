package cn.peldarel.tiaoyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.R;

public abstract class DialogNotAgreeFirstInstallBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View exitButton;

  protected DialogNotAgreeFirstInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View exitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
  }

  @NonNull
  public static DialogNotAgreeFirstInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotAgreeFirstInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotAgreeFirstInstallBinding>inflateInternal(inflater, R.layout.dialog_not_agree_first_install, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotAgreeFirstInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotAgreeFirstInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNotAgreeFirstInstallBinding>inflateInternal(inflater, R.layout.dialog_not_agree_first_install, null, false, component);
  }

  public static DialogNotAgreeFirstInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotAgreeFirstInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotAgreeFirstInstallBinding)bind(component, view, R.layout.dialog_not_agree_first_install);
  }
}
