package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class ItemCardGiftRankViewBinding extends ViewDataBinding {
  @Bindable
  protected CardGiftItem mItem;

  protected ItemCardGiftRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CardGiftItem item);

  @Nullable
  public CardGiftItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCardGiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardGiftRankViewBinding>inflateInternal(inflater, R.layout.item_card_gift_rank_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardGiftRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGiftRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardGiftRankViewBinding>inflateInternal(inflater, R.layout.item_card_gift_rank_view, null, false, component);
  }

  public static ItemCardGiftRankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGiftRankViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardGiftRankViewBinding)bind(component, view, R.layout.item_card_gift_rank_view);
  }
}
