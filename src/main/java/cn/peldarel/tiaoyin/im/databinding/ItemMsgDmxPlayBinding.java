/*
 * Declares the binding for a play layout with two @Bindable variables, a Chat and a Msg, each
 * exposed through a nullable getter.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgDmxPlayBinding extends ViewDataBinding {

  /** The chat */
  @Bindable
  protected Chat mChat;

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  /** The msg */
  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  /**
   * The subclass passes its binding component, root view and count of observed local fields.
   */
  protected ItemMsgDmxPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set the variable value: chat
   */
  public abstract void setChat(@Nullable Chat chat);
}
