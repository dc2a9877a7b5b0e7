package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CvInfo;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class CoverUpPlayerViewBinding extends ViewDataBinding {
  @Bindable
  protected CvInfo mCvInfo;

  @Bindable
  protected boolean mPlaying;

  protected CoverUpPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCvInfo(@Nullable CvInfo cvInfo);

  @Nullable
  public CvInfo getCvInfo() {
    return mCvInfo;
  }

  public abstract void setPlaying(@Nullable boolean playing);

  @Nullable
  public boolean getPlaying() {
    return mPlaying;
  }

  @NonNull
  public static CoverUpPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverUpPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverUpPlayerViewBinding>inflateInternal(inflater, R.layout.cover_up_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static CoverUpPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverUpPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverUpPlayerViewBinding>inflateInternal(inflater, R.layout.cover_up_player_view, null, false, component);
  }

  public static CoverUpPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverUpPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverUpPlayerViewBinding)bind(component, view, R.layout.cover_up_player_view);
  }
}
