package cn.peldarel.tiaoyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.R;

public abstract class ReportImageAddBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View addBg;

  protected ReportImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBg = addBg;
  }

  @NonNull
  public static ReportImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportImageAddBinding>inflateInternal(inflater, R.layout.report_image_add, root, attachToRoot, component);
  }

  @NonNull
  public static ReportImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReportImageAddBinding>inflateInternal(inflater, R.layout.report_image_add, null, false, component);
  }

  public static ReportImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportImageAddBinding)bind(component, view, R.layout.report_image_add);
  }
}
