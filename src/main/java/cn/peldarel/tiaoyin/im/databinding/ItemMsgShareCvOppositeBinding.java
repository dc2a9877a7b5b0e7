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
import cn.peldarel.tiaoyin.im.widget.PlayerIconView;

public abstract class ItemMsgShareCvOppositeBinding extends ViewDataBinding {
  @NonNull
  public final PlayerIconView playerIcon;

  @Bindable
  protected Msg mMsg;

  protected ItemMsgShareCvOppositeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerIconView playerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerIcon = playerIcon;
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemMsgShareCvOppositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgShareCvOppositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgShareCvOppositeBinding>inflateInternal(inflater, R.layout.item_msg_share_cv_opposite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgShareCvOppositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgShareCvOppositeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgShareCvOppositeBinding>inflateInternal(inflater, R.layout.item_msg_share_cv_opposite, null, false, component);
  }

  public static ItemMsgShareCvOppositeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgShareCvOppositeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgShareCvOppositeBinding)bind(component, view, R.layout.item_msg_share_cv_opposite);
  }
}
