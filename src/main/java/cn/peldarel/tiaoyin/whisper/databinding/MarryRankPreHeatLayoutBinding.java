package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.R;

public abstract class MarryRankPreHeatLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Object mProfile;

  protected MarryRankPreHeatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfile(@Nullable Object profile);

  @Nullable
  public Object getProfile() {
    return mProfile;
  }

  @NonNull
  public static MarryRankPreHeatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarryRankPreHeatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarryRankPreHeatLayoutBinding>inflateInternal(inflater, R.layout.marry_rank_pre_heat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MarryRankPreHeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarryRankPreHeatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarryRankPreHeatLayoutBinding>inflateInternal(inflater, R.layout.marry_rank_pre_heat_layout, null, false, component);
  }

  public static MarryRankPreHeatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarryRankPreHeatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarryRankPreHeatLayoutBinding)bind(component, view, R.layout.marry_rank_pre_heat_layout);
  }
}
