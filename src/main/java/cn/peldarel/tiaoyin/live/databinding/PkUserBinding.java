package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class PkUserBinding extends ViewDataBinding {

  @Nullable
  protected Boolean mShowFlag;
  protected PkUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShowFlag(@Nullable Boolean showFlag);

  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.User mUser;

  public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);

  @NonNull
  public static PkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkUserBinding>inflateInternal(inflater, R.layout.pk_user, root, attachToRoot, component);
  }

  @NonNull
  public static PkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PkUserBinding>inflateInternal(inflater, R.layout.pk_user, null, false, component);
  }

  public static PkUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (PkUserBinding)bind(component, view, R.layout.pk_user);
  }
}
