package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.AuctionPrice;
import cn.peldarel.tiaoyin.live.R;

public abstract class ItemPaimaiPriceBinding extends ViewDataBinding {
  @Bindable
  protected AuctionPrice mItem;

  protected ItemPaimaiPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AuctionPrice item);

  @Nullable
  public AuctionPrice getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaimaiPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaimaiPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaimaiPriceBinding>inflateInternal(inflater, R.layout.item_paimai_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaimaiPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaimaiPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaimaiPriceBinding>inflateInternal(inflater, R.layout.item_paimai_price, null, false, component);
  }

  public static ItemPaimaiPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaimaiPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaimaiPriceBinding)bind(component, view, R.layout.item_paimai_price);
  }
}
