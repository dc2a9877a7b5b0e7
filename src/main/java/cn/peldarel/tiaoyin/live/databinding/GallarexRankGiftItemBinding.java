package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GallarexGift;
import cn.peldarel.tiaoyin.live.R;

public abstract class GallarexRankGiftItemBinding extends ViewDataBinding {
  @Bindable
  protected GallarexGift mItem;

  protected GallarexRankGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GallarexGift item);

  @Nullable
  public GallarexGift getItem() {
    return mItem;
  }

  @NonNull
  public static GallarexRankGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRankGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexRankGiftItemBinding>inflateInternal(inflater, R.layout.gallarex_rank_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexRankGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexRankGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexRankGiftItemBinding>inflateInternal(inflater, R.layout.gallarex_rank_gift_item, null, false, component);
  }

  public static GallarexRankGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexRankGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexRankGiftItemBinding)bind(component, view, R.layout.gallarex_rank_gift_item);
  }
}
