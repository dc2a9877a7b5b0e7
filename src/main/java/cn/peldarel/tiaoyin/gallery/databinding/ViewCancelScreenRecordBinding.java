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

public abstract class ViewCancelScreenRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  protected ViewCancelScreenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
  }

  @NonNull
  public static ViewCancelScreenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelScreenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCancelScreenRecordBinding>inflateInternal(inflater, R.layout.view_cancel_screen_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCancelScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelScreenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCancelScreenRecordBinding>inflateInternal(inflater, R.layout.view_cancel_screen_record, null, false, component);
  }

  public static ViewCancelScreenRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCancelScreenRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCancelScreenRecordBinding)bind(component, view, R.layout.view_cancel_screen_record);
  }
}
