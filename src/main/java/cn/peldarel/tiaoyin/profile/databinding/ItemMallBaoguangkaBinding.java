package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.PropInfo;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemMallBaoguangkaBinding extends ViewDataBinding {
  @Bindable
  protected PropInfo mItem;

  protected ItemMallBaoguangkaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PropInfo item);

  @Nullable
  public PropInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMallBaoguangkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallBaoguangkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMallBaoguangkaBinding>inflateInternal(inflater, R.layout.item_mall_baoguangka, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMallBaoguangkaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallBaoguangkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMallBaoguangkaBinding>inflateInternal(inflater, R.layout.item_mall_baoguangka, null, false, component);
  }

  public static ItemMallBaoguangkaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallBaoguangkaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMallBaoguangkaBinding)bind(component, view, R.layout.item_mall_baoguangka);
  }
}
