package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;

public abstract class GiftPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout smallGift;

  @NonNull
  public final LiveBigGiftBinding bigGiftLayout;

  protected GiftPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout smallGift,
      LiveBigGiftBinding bigGiftLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallGift = smallGift;
    this.bigGiftLayout = bigGiftLayout;
  }

  @NonNull
  public static GiftPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftPlayerViewBinding>inflateInternal(inflater, R.layout.gift_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftPlayerViewBinding>inflateInternal(inflater, R.layout.gift_player_view, null, false, component);
  }

  public static GiftPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftPlayerViewBinding)bind(component, view, R.layout.gift_player_view);
  }
}
