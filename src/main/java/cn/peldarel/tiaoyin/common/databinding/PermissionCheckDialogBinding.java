package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;

public abstract class PermissionCheckDialogBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  protected PermissionCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionCheckDialogBinding>inflateInternal(inflater, R.layout.permission_check_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PermissionCheckDialogBinding>inflateInternal(inflater, R.layout.permission_check_dialog, null, false, component);
  }

  public static PermissionCheckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionCheckDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionCheckDialogBinding)bind(component, view, R.layout.permission_check_dialog);
  }
}
