package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class IncludeCantataTimerBinding extends ViewDataBinding {

  @Nullable
  protected Integer mTime;
  protected IncludeCantataTimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTime(@Nullable Integer time);

  @NonNull
  public static IncludeCantataTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCantataTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCantataTimerBinding>inflateInternal(inflater, R.layout.include_cantata_timer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCantataTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCantataTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCantataTimerBinding>inflateInternal(inflater, R.layout.include_cantata_timer, null, false, component);
  }

  public static IncludeCantataTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCantataTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCantataTimerBinding)bind(component, view, R.layout.include_cantata_timer);
  }
}
