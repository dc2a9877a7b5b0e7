package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.tiaoyin.live.viewmodel.AuthBroadcastViewModel;

import cn.peldarel.tiaoyin.live.R;

public abstract class ActivityLiveAuthBroadcastBinding extends ViewDataBinding {
  @Bindable
  protected AuthBroadcastViewModel mViewModel;

  protected ActivityLiveAuthBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AuthBroadcastViewModel viewModel);

  @Nullable
  public AuthBroadcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveAuthBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAuthBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAuthBroadcastBinding>inflateInternal(inflater, R.layout.activity_live_auth_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAuthBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAuthBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAuthBroadcastBinding>inflateInternal(inflater, R.layout.activity_live_auth_broadcast, null, false, component);
  }

  public static ActivityLiveAuthBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAuthBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveAuthBroadcastBinding)bind(component, view, R.layout.activity_live_auth_broadcast);
  }
}
