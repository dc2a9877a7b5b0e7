package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.PokeGift;
import cn.peldarel.tiaoyin.live.R;

public abstract class ItemPokeGiftBinding extends ViewDataBinding {
  @Bindable
  protected PokeGift mItem;

  protected ItemPokeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PokeGift item);

  @Nullable
  public PokeGift getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPokeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPokeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPokeGiftBinding>inflateInternal(inflater, R.layout.item_poke_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPokeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPokeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPokeGiftBinding>inflateInternal(inflater, R.layout.item_poke_gift, null, false, component);
  }

  public static ItemPokeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPokeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPokeGiftBinding)bind(component, view, R.layout.item_poke_gift);
  }
}
