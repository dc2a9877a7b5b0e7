package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.wed.MarryInfoResponse;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;

public abstract class DialogMarryBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @Bindable
  protected GiftItemData mGift;

  @Bindable
  protected User mUser;

  @Bindable
  protected MarryInfoResponse mMarryInfo;

  protected DialogMarryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setGift(@Nullable GiftItemData gift);

  @Nullable
  public GiftItemData getGift() {
    return mGift;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setMarryInfo(@Nullable MarryInfoResponse marryInfo);

  @Nullable
  public MarryInfoResponse getMarryInfo() {
    return mMarryInfo;
  }

  @NonNull
  public static DialogMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarryBinding>inflateInternal(inflater, R.layout.dialog_marry, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMarryBinding>inflateInternal(inflater, R.layout.dialog_marry, null, false, component);
  }

  public static DialogMarryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarryBinding)bind(component, view, R.layout.dialog_marry);
  }
}
