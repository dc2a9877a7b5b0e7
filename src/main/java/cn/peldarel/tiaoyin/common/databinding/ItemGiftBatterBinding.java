package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.gift.data.Batter;

public abstract class ItemGiftBatterBinding extends ViewDataBinding {
  @Bindable
  protected Batter mItem;

  protected ItemGiftBatterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Batter item);

  @Nullable
  public Batter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGiftBatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBatterBinding>inflateInternal(inflater, R.layout.item_gift_batter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftBatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBatterBinding>inflateInternal(inflater, R.layout.item_gift_batter, null, false, component);
  }

  public static ItemGiftBatterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBatterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftBatterBinding)bind(component, view, R.layout.item_gift_batter);
  }
}
