package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.CpsInfo;
import cn.peldarel.tiaoyin.gift.R;

public abstract class LayoutCpsInfoLeftBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected CpsInfo mCpsInfo;

  protected LayoutCpsInfoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image,
      ProgressBar progressBar,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressBar = progressBar;
    this.container = container;
  }

  public abstract void setCpsInfo(@Nullable CpsInfo cpsInfo);

  @Nullable
  public CpsInfo getCpsInfo() {
    return mCpsInfo;
  }

  @NonNull
  public static LayoutCpsInfoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCpsInfoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCpsInfoLeftBinding>inflateInternal(inflater, R.layout.layout_cps_info_left, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCpsInfoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCpsInfoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCpsInfoLeftBinding>inflateInternal(inflater, R.layout.layout_cps_info_left, null, false, component);
  }

  public static LayoutCpsInfoLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCpsInfoLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCpsInfoLeftBinding)bind(component, view, R.layout.layout_cps_info_left);
  }
}
