package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.videolive.Props;
import cn.peldarel.tiaoyin.live.R;

public abstract class PropItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Props mItem;

  protected PropItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Props item);

  @Nullable
  public Props getItem() {
    return mItem;
  }

  @NonNull
  public static PropItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropItemLayoutBinding>inflateInternal(inflater, R.layout.prop_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PropItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PropItemLayoutBinding>inflateInternal(inflater, R.layout.prop_item_layout, null, false, component);
  }

  public static PropItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PropItemLayoutBinding)bind(component, view, R.layout.prop_item_layout);
  }
}
