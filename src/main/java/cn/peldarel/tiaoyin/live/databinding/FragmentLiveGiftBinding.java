package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import cn.peldarel.tiaoyin.live.R;

public abstract class FragmentLiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View giftOverlay;

  @NonNull
  public final cn.peldarel.tianyin.gift.databinding.LiveBigGiftBinding bigGiftBinding;

  @NonNull
  public final FrameLayout giftContainer;

  protected FragmentLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View giftOverlay,
      cn.peldarel.tianyin.gift.databinding.LiveBigGiftBinding bigGiftBinding,
      FrameLayout giftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftOverlay = giftOverlay;
    this.bigGiftBinding = bigGiftBinding;
    this.giftContainer = giftContainer;
  }

  @NonNull
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftBinding>inflateInternal(inflater, R.layout.fragment_live_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGiftBinding>inflateInternal(inflater, R.layout.fragment_live_gift, null, false, component);
  }

  public static FragmentLiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveGiftBinding)bind(component, view, R.layout.fragment_live_gift);
  }
}
