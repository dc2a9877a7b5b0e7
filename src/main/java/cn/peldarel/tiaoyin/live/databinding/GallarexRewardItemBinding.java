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

public abstract class GallarexRewardItemBinding extends ViewDataBinding {
  @Bindable
  protected GallarexReward mItem;

  protected GallarexRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GallarexReward item);

  @Nullable
  public GallarexReward getItem() {
    return mItem;
  }

  @NonNull
  public static GallarexRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexRewardItemBinding>inflateInternal(inflater, R.layout.gallarex_reward_item, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexRewardItemBinding>inflateInternal(inflater, R.layout.gallarex_reward_item, null, false, component);
  }

  public static GallarexRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexRewardItemBinding)bind(component, view, R.layout.gallarex_reward_item);
  }
}
