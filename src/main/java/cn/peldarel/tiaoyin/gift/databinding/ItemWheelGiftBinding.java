package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.R;

public abstract class ItemWheelGiftBinding extends ViewDataBinding {

  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.live.HitGift mGift;
  protected ItemWheelGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGift(@Nullable cn.peldarel.tiaoyin.common.bean.live.HitGift gift);

  @NonNull
  public static ItemWheelGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWheelGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWheelGiftBinding>inflateInternal(inflater, R.layout.item_wheel_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWheelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWheelGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWheelGiftBinding>inflateInternal(inflater, R.layout.item_wheel_gift, null, false, component);
  }

  public static ItemWheelGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWheelGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWheelGiftBinding)bind(component, view, R.layout.item_wheel_gift);
  }
}
