package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class GiftRankBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView giftButton;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.User mUser;

  protected GiftRankBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView giftButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftButton = giftButton;
  }

  public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.User getUser() {
    return mUser;
  }

  @NonNull
  public static GiftRankBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftRankBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftRankBottomBinding>inflateInternal(inflater, R.layout.gift_rank_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static GiftRankBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftRankBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftRankBottomBinding>inflateInternal(inflater, R.layout.gift_rank_bottom, null, false, component);
  }

  public static GiftRankBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftRankBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftRankBottomBinding)bind(component, view, R.layout.gift_rank_bottom);
  }
}
