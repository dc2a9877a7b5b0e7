package cn.peldarel.tiaoyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.R;

public abstract class DialogFirstInstallBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView cancelButton;

  protected DialogFirstInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText,
      Button confirmButton,
      TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogFirstInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstInstallBinding>inflateInternal(inflater, R.layout.dialog_first_install, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstInstallBinding>inflateInternal(inflater, R.layout.dialog_first_install, null, false, component);
  }

  public static DialogFirstInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFirstInstallBinding)bind(component, view, R.layout.dialog_first_install);
  }
}
