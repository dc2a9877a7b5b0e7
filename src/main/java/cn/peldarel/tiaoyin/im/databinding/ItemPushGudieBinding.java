package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class ItemPushGudieBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View open;

  @NonNull
  public final android.view.View close;

  protected ItemPushGudieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View close,
      android.view.View open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.open = open;
    this.close = close;
  }

  @NonNull
  public static ItemPushGudieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushGudieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPushGudieBinding>inflateInternal(inflater, R.layout.item_push_gudie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushGudieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushGudieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPushGudieBinding>inflateInternal(inflater, R.layout.item_push_gudie, null, false, component);
  }

  public static ItemPushGudieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushGudieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPushGudieBinding)bind(component, view, R.layout.item_push_gudie);
  }
}
