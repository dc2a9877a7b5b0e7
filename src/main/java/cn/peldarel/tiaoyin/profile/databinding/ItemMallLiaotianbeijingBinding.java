package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemMallLiaotianbeijingBinding extends ViewDataBinding {
  protected cn.peldarel.tiaoyin.common.bean.PropInfo propInfo;

  protected ItemMallLiaotianbeijingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMallLiaotianbeijingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallLiaotianbeijingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMallLiaotianbeijingBinding>inflateInternal(inflater, R.layout.item_mall_liaotianbeijing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMallLiaotianbeijingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMallLiaotianbeijingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMallLiaotianbeijingBinding>inflateInternal(inflater, R.layout.item_mall_liaotianbeijing, null, false, component);
  }

  public static ItemMallLiaotianbeijingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallLiaotianbeijingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMallLiaotianbeijingBinding)bind(component, view, R.layout.item_mall_liaotianbeijing);
  }
}
