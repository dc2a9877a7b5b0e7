package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class WidgetSoundConsolePlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordTime;

  protected WidgetSoundConsolePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTime = recordTime;
  }

  @NonNull
  public static WidgetSoundConsolePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSoundConsolePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSoundConsolePlayerBinding>inflateInternal(inflater, R.layout.widget_sound_console_player, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSoundConsolePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSoundConsolePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetSoundConsolePlayerBinding>inflateInternal(inflater, R.layout.widget_sound_console_player, null, false, component);
  }

  public static WidgetSoundConsolePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSoundConsolePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSoundConsolePlayerBinding)bind(component, view, R.layout.widget_sound_console_player);
  }
}
