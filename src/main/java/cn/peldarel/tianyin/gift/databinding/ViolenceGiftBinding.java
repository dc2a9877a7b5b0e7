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
import cn.peldarel.tiaoyin.common.bean.live.HostRank;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;

public abstract class ViolenceGiftBinding extends ViewDataBinding {
  @Bindable
  protected GiftItemData mGiftItem;

  @Bindable
  protected HostRank mHostRank;

  protected ViolenceGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGiftItem(@Nullable GiftItemData giftItem);

  @Nullable
  public GiftItemData getGiftItem() {
    return mGiftItem;
  }

  public abstract void setHostRank(@Nullable HostRank hostRank);

  @Nullable
  public HostRank getHostRank() {
    return mHostRank;
  }

  @NonNull
  public static ViolenceGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViolenceGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViolenceGiftBinding>inflateInternal(inflater, R.layout.violence_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ViolenceGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViolenceGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViolenceGiftBinding>inflateInternal(inflater, R.layout.violence_gift, null, false, component);
  }

  public static ViolenceGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViolenceGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViolenceGiftBinding)bind(component, view, R.layout.violence_gift);
  }
}
