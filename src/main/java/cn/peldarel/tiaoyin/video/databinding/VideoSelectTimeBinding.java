package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;

public abstract class VideoSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView secondsList;

  @NonNull
  public final android.view.View closeView;

  protected VideoSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView secondsList,
      android.view.View closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondsList = secondsList;
    this.closeView = closeView;
  }

  @NonNull
  public static VideoSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoSelectTimeBinding>inflateInternal(inflater, R.layout.video_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoSelectTimeBinding>inflateInternal(inflater, R.layout.video_select_time, null, false, component);
  }

  public static VideoSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoSelectTimeBinding)bind(component, view, R.layout.video_select_time);
  }
}
