package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Heart;
import cn.peldarel.tiaoyin.im.R;

public abstract class HeartViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar imSeekBar;

  @Nullable
  protected Heart mHeart;

  protected HeartViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar imSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSeekBar = imSeekBar;
  }

  public void setHeart(@Nullable Heart heart) {
    mHeart = heart;
  }

  @Nullable
  public Heart getHeart() {
    return mHeart;
  }

  @NonNull
  public static HeartViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeartViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeartViewLayoutBinding>inflateInternal(inflater, R.layout.heart_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeartViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeartViewLayoutBinding>inflateInternal(inflater, R.layout.heart_view_layout, null, false, component);
  }

  public static HeartViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeartViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeartViewLayoutBinding)bind(component, view, R.layout.heart_view_layout);
  }
}
