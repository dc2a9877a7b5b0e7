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

public abstract class WidgetAccompanySingTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  protected WidgetAccompanySingTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  @NonNull
  public static WidgetAccompanySingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAccompanySingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetAccompanySingTestBinding>inflateInternal(inflater, R.layout.widget_accompany_sing_test, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAccompanySingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAccompanySingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetAccompanySingTestBinding>inflateInternal(inflater, R.layout.widget_accompany_sing_test, null, false, component);
  }

  public static WidgetAccompanySingTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAccompanySingTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetAccompanySingTestBinding)bind(component, view, R.layout.widget_accompany_sing_test);
  }
}
