package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SettingProtocolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final CollapsingToolbarLayout titleBinding;

  protected SettingProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView,
      CollapsingToolbarLayout titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.titleBinding = titleBinding;
  }

  @NonNull
  public static SettingProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingProtocolLayoutBinding>inflateInternal(inflater, R.layout.setting_protocol_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingProtocolLayoutBinding>inflateInternal(inflater, R.layout.setting_protocol_layout, null, false, component);
  }

  public static SettingProtocolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingProtocolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingProtocolLayoutBinding)bind(component, view, R.layout.setting_protocol_layout);
  }
}
