package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.R;

public abstract class ViewMsgDmxInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView can;

  @NonNull
  public final TextView notCan;

  @Bindable
  protected Msg mMsg;

  protected ViewMsgDmxInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView can,
      TextView notCan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.can = can;
    this.notCan = notCan;
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static ViewMsgDmxInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMsgDmxInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMsgDmxInviteBinding>inflateInternal(inflater, R.layout.view_msg_dmx_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMsgDmxInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMsgDmxInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMsgDmxInviteBinding>inflateInternal(inflater, R.layout.view_msg_dmx_invite, null, false, component);
  }

  public static ViewMsgDmxInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMsgDmxInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMsgDmxInviteBinding)bind(component, view, R.layout.view_msg_dmx_invite);
  }
}
