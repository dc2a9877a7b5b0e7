package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GallarexReward;
import cn.peldarel.tiaoyin.live.R;

public abstract class GallarexShowRewardItemBinding extends ViewDataBinding {
  @Bindable
  protected GallarexReward reward;

  protected GallarexShowRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReward(@Nullable GallarexReward reward);

  @Nullable
  public GallarexReward getReward() {
    return reward;
  }

  @NonNull
  public static GallarexShowRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexShowRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexShowRewardItemBinding>inflateInternal(inflater, R.layout.gallarex_show_reward_item, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexShowRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexShowRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexShowRewardItemBinding>inflateInternal(inflater, R.layout.gallarex_show_reward_item, null, false, component);
  }

  public static GallarexShowRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexShowRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexShowRewardItemBinding)bind(component, view, R.layout.gallarex_show_reward_item);
  }
}
