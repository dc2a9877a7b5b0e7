package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;

public abstract class LayoutGiftToUserBinding extends ViewDataBinding {

  @Nullable
  protected Integer mNum;
  protected LayoutGiftToUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNum(@Nullable Integer num);

  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.User mUser;

  public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);

  @NonNull
  public static LayoutGiftToUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftToUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftToUserBinding>inflateInternal(inflater, R.layout.layout_gift_to_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftToUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftToUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftToUserBinding>inflateInternal(inflater, R.layout.layout_gift_to_user, null, false, component);
  }

  public static LayoutGiftToUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftToUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGiftToUserBinding)bind(component, view, R.layout.layout_gift_to_user);
  }
}
