package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.GashaponInfo;

public abstract class ItemGashaponBinding extends ViewDataBinding {
  @Bindable
  protected GashaponInfo mItem;

  protected ItemGashaponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GashaponInfo item);

  @Nullable
  public GashaponInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGashaponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGashaponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGashaponBinding>inflateInternal(inflater, R.layout.item_gashapon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGashaponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGashaponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGashaponBinding>inflateInternal(inflater, R.layout.item_gashapon, null, false, component);
  }

  public static ItemGashaponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGashaponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGashaponBinding)bind(component, view, R.layout.item_gashapon);
  }
}
