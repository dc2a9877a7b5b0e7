package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.widget.AccompanySeekBar;

public abstract class WidgetAccompanyBarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View reduceButton;

  @NonNull
  public final AccompanySeekBar seekBar;

  @NonNull
  public final android.view.View plusButton;

  protected WidgetAccompanyBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View reduceButton,
      AccompanySeekBar seekBar,
      android.view.View plusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reduceButton = reduceButton;
    this.seekBar = seekBar;
    this.plusButton = plusButton;
  }

  @NonNull
  public static WidgetAccompanyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAccompanyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetAccompanyBarBinding>inflateInternal(inflater, R.layout.widget_accompany_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAccompanyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAccompanyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetAccompanyBarBinding>inflateInternal(inflater, R.layout.widget_accompany_bar, null, false, component);
  }

  public static WidgetAccompanyBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAccompanyBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetAccompanyBarBinding)bind(component, view, R.layout.widget_accompany_bar);
  }
}
