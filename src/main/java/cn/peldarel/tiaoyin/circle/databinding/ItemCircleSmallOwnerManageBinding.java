package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemCircleSmallOwnerManageBinding extends ViewDataBinding {
  @Bindable
  protected User mItem;

  protected ItemCircleSmallOwnerManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable User item);

  @Nullable
  public User getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCircleSmallOwnerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleSmallOwnerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleSmallOwnerManageBinding>inflateInternal(inflater, R.layout.item_circle_small_owner_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleSmallOwnerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleSmallOwnerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleSmallOwnerManageBinding>inflateInternal(inflater, R.layout.item_circle_small_owner_manage, null, false, component);
  }

  public static ItemCircleSmallOwnerManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleSmallOwnerManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleSmallOwnerManageBinding)bind(component, view, R.layout.item_circle_small_owner_manage);
  }
}
