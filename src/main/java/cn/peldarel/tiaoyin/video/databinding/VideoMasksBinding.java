package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;

public abstract class VideoMasksBinding extends ViewDataBinding {
  @NonNull
  public final Video32MaskBinding video32Mask;

  @NonNull
  public final FrameLayout decalsLayout;

  @Bindable
  protected Object mIsVisible;

  protected VideoMasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Video32MaskBinding video32Mask,
      FrameLayout decalsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video32Mask = video32Mask;
    this.decalsLayout = decalsLayout;
  }

  public abstract void setIsVisible(@Nullable Object isVisible);

  @Nullable
  public Object getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static VideoMasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoMasksBinding>inflateInternal(inflater, R.layout.video_masks, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoMasksBinding>inflateInternal(inflater, R.layout.video_masks, null, false, component);
  }

  public static VideoMasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMasksBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoMasksBinding)bind(component, view, R.layout.video_masks);
  }
}
