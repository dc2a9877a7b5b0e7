package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.viewmodel.MsgItemViewModel;

public abstract class ItemMsgMarryRequestOppositeBinding extends ViewDataBinding {
  @Bindable
  protected MsgItemViewModel mViewModel;

  @Bindable
  protected Msg mMsg;

  protected ItemMsgMarryRequestOppositeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MsgItemViewModel viewModel);

  @Nullable
  public MsgItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemMsgMarryRequestOppositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgMarryRequestOppositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgMarryRequestOppositeBinding>inflateInternal(inflater, R.layout.item_msg_marry_request_opposite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgMarryRequestOppositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgMarryRequestOppositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgMarryRequestOppositeBinding>inflateInternal(inflater, R.layout.item_msg_marry_request_opposite, null, false, component);
  }

  public static ItemMsgMarryRequestOppositeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgMarryRequestOppositeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgMarryRequestOppositeBinding)bind(component, view, R.layout.item_msg_marry_request_opposite);
  }
}
