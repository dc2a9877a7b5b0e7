package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;

public abstract class GiftItemViewLayoutBinding extends ViewDataBinding {
  @Bindable
  protected GiftItemData mItem;

  protected GiftItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GiftItemData item);

  @Nullable
  public GiftItemData getItem() {
    return mItem;
  }

  @NonNull
  public static GiftItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftItemViewLayoutBinding>inflateInternal(inflater, R.layout.gift_item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftItemViewLayoutBinding>inflateInternal(inflater, R.layout.gift_item_view_layout, null, false, component);
  }

  public static GiftItemViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftItemViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftItemViewLayoutBinding)bind(component, view, R.layout.gift_item_view_layout);
  }
}
