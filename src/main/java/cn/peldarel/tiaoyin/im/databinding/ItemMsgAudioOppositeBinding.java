/*
 * Declares the chat and message values for the other party's audio item. A subclass stores each
 * one, and its getter returns null until it is set.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgAudioOppositeBinding extends ViewDataBinding {
  @Bindable
  protected Chat mChat;

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  protected ItemMsgAudioOppositeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
