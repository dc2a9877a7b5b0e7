package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class ItemMsgCommonOwnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final android.view.View clickView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final android.view.View resend;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.Msg mData;

  protected ItemMsgCommonOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      android.view.View clickView,
      LinearLayout contentLayout,
      android.view.View resend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.clickView = clickView;
    this.contentLayout = contentLayout;
    this.resend = resend;
  }

  public abstract void setData(@Nullable cn.peldarel.tiaoyin.common.bean.Msg data);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getData() {
    return mData;
  }

  public abstract void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg msg);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemMsgCommonOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgCommonOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgCommonOwnBinding>inflateInternal(inflater, R.layout.item_msg_common_own, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgCommonOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgCommonOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgCommonOwnBinding>inflateInternal(inflater, R.layout.item_msg_common_own, null, false, component);
  }

  public static ItemMsgCommonOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgCommonOwnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgCommonOwnBinding)bind(component, view, R.layout.item_msg_common_own);
  }
}
