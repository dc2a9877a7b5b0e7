package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class FragmentLiveRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  protected FragmentLiveRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton,
      TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static FragmentLiveRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRulesBinding>inflateInternal(inflater, R.layout.fragment_live_rules, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRulesBinding>inflateInternal(inflater, R.layout.fragment_live_rules, null, false, component);
  }

  public static FragmentLiveRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveRulesBinding)bind(component, view, R.layout.fragment_live_rules);
  }
}
