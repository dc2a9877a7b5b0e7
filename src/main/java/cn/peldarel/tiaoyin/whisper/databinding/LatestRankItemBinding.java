package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class LatestRankItemBinding extends ViewDataBinding {
  @Bindable
  protected WhisperData mItem;

  protected LatestRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WhisperData item);

  @Nullable
  public WhisperData getItem() {
    return mItem;
  }

  @NonNull
  public static LatestRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LatestRankItemBinding>inflateInternal(inflater, R.layout.latest_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static LatestRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LatestRankItemBinding>inflateInternal(inflater, R.layout.latest_rank_item, null, false, component);
  }

  public static LatestRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LatestRankItemBinding)bind(component, view, R.layout.latest_rank_item);
  }
}
