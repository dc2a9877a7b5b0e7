package cn.peldarel.dpvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.dpvideo.R;
import com.dinuscxj.refresh.RecyclerRefreshLayout;

public abstract class DpvideoListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RecyclerView recyclerview;

  protected DpvideoListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerRefreshLayout refreshLayout,
      TextView tip,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.tip = tip;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DpvideoListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoListLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoListLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_list_layout, null, false, component);
  }

  public static DpvideoListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoListLayoutBinding)bind(component, view, R.layout.dpvideo_list_layout);
  }
}
