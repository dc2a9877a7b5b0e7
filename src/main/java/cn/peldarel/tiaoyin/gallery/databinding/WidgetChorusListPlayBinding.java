package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class WidgetChorusListPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  protected WidgetChorusListPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  @NonNull
  public static WidgetChorusListPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetChorusListPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetChorusListPlayBinding>inflateInternal(inflater, R.layout.widget_chorus_list_play, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetChorusListPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetChorusListPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetChorusListPlayBinding>inflateInternal(inflater, R.layout.widget_chorus_list_play, null, false, component);
  }

  public static WidgetChorusListPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetChorusListPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetChorusListPlayBinding)bind(component, view, R.layout.widget_chorus_list_play);
  }
}
