package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.TreasureGift;
import cn.peldarel.tiaoyin.gift.R;

public abstract class TreasureGiftBinding extends ViewDataBinding {
  @Bindable
  protected TreasureGift mItem;

  protected TreasureGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TreasureGift item);

  @Nullable
  public TreasureGift getItem() {
    return mItem;
  }

  @NonNull
  public static TreasureGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreasureGiftBinding>inflateInternal(inflater, R.layout.treasure_gift, root, attachToRoot, component);
  }

  @NonNull
  public static TreasureGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TreasureGiftBinding>inflateInternal(inflater, R.layout.treasure_gift, null, false, component);
  }

  public static TreasureGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TreasureGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (TreasureGiftBinding)bind(component, view, R.layout.treasure_gift);
  }
}
