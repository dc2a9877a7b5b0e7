package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.Log;
import cn.peldarel.tiaoyin.live.R;

public abstract class ItemLiveLogBinding extends ViewDataBinding {
  @Bindable
  protected Log mLog;

  protected ItemLiveLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLog(@Nullable Log log);

  @Nullable
  public Log getLog() {
    return mLog;
  }

  @NonNull
  public static ItemLiveLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveLogBinding>inflateInternal(inflater, R.layout.item_live_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveLogBinding>inflateInternal(inflater, R.layout.item_live_log, null, false, component);
  }

  public static ItemLiveLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveLogBinding)bind(component, view, R.layout.item_live_log);
  }
}
