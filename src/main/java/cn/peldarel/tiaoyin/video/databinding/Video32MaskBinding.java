package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;

public abstract class Video32MaskBinding extends ViewDataBinding {
  @NonNull
  public final View bgPrev;

  @NonNull
  public final View bgNext;

  @Bindable
  protected android.graphics.drawable.Drawable mMask;

  protected Video32MaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgPrev, View bgNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPrev = bgPrev;
    this.bgNext = bgNext;
  }

  public abstract void setMask(@Nullable android.graphics.drawable.Drawable mask);

  @Nullable
  public android.graphics.drawable.Drawable getMask() {
    return mMask;
  }

  @NonNull
  public static Video32MaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Video32MaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Video32MaskBinding>inflateInternal(inflater, R.layout.video_32_mask, root, attachToRoot, component);
  }

  @NonNull
  public static Video32MaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Video32MaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Video32MaskBinding>inflateInternal(inflater, R.layout.video_32_mask, null, false, component);
  }

  public static Video32MaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Video32MaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (Video32MaskBinding)bind(component, view, R.layout.video_32_mask);
  }
}
