package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.R;

public abstract class ItemMsgInviteOppositeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jiechang;

  @Bindable
  protected Msg mMsg;

  protected ItemMsgInviteOppositeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jiechang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiechang = jiechang;
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemMsgInviteOppositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgInviteOppositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgInviteOppositeBinding>inflateInternal(inflater, R.layout.item_msg_invite_opposite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgInviteOppositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgInviteOppositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgInviteOppositeBinding>inflateInternal(inflater, R.layout.item_msg_invite_opposite, null, false, component);
  }

  public static ItemMsgInviteOppositeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgInviteOppositeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgInviteOppositeBinding)bind(component, view, R.layout.item_msg_invite_opposite);
  }
}
