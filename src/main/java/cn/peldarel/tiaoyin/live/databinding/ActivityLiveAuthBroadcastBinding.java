package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.tiaoyin.live.viewmodel.AuthBroadcastViewModel;

import cn.peldarel.tiaoyin.live.R;

public abstract class ActivityLiveAuthBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText identityNumberEdit;

  @NonNull
  public final TextView submitButton;

  @Bindable
  protected AuthBroadcastViewModel mViewModel;

  protected ActivityLiveAuthBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, EditText identityNumberEdit, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.identityNumberEdit = identityNumberEdit;
    this.submitButton = submitButton;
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
