package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

/**
 * Base with msg as its only variable; ItemMsgDmxInviteBindingImpl never reads it.
 */
public abstract class ItemMsgDmxInviteBinding extends ViewDataBinding {

  /** The msg */
  @Bindable
  protected Msg msg;

  protected ItemMsgDmxInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
