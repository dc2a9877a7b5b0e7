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

public abstract class DpvideoSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final DpvideoSelectHeaderBinding header;

  @NonNull
  public final TextView tip;

  protected DpvideoSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      DpvideoSelectHeaderBinding header,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.header = header;
    this.tip = tip;
  }

  @NonNull
  public static DpvideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoSelectLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoSelectLayoutBinding>inflateInternal(inflater, R.layout.dpvideo_select_layout, null, false, component);
  }

  public static DpvideoSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoSelectLayoutBinding)bind(component, view, R.layout.dpvideo_select_layout);
  }
}
