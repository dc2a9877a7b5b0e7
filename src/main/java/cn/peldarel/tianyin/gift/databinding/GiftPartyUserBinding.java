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
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

public abstract class GiftPartyUserBinding extends ViewDataBinding {
  @Bindable
  protected LivePostionUser mItem;

  protected GiftPartyUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LivePostionUser item);

  @Nullable
  public LivePostionUser getItem() {
    return mItem;
  }

  @NonNull
  public static GiftPartyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPartyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftPartyUserBinding>inflateInternal(inflater, R.layout.gift_party_user, root, attachToRoot, component);
  }

  @NonNull
  public static GiftPartyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPartyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftPartyUserBinding>inflateInternal(inflater, R.layout.gift_party_user, null, false, component);
  }

  public static GiftPartyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftPartyUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftPartyUserBinding)bind(component, view, R.layout.gift_party_user);
  }
}
