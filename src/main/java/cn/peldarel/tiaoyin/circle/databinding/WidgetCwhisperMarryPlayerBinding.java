package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;

public abstract class WidgetCwhisperMarryPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View muteSwitch;

  @NonNull
  public final android.view.View soundSwitch;

  protected WidgetCwhisperMarryPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View muteSwitch,
      android.view.View soundSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muteSwitch = muteSwitch;
    this.soundSwitch = soundSwitch;
  }

  @NonNull
  public static WidgetCwhisperMarryPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCwhisperMarryPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCwhisperMarryPlayerBinding>inflateInternal(inflater, R.layout.widget_cwhisper_marry_player, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCwhisperMarryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCwhisperMarryPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetCwhisperMarryPlayerBinding>inflateInternal(inflater, R.layout.widget_cwhisper_marry_player, null, false, component);
  }

  public static WidgetCwhisperMarryPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCwhisperMarryPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetCwhisperMarryPlayerBinding)bind(component, view, R.layout.widget_cwhisper_marry_player);
  }
}
