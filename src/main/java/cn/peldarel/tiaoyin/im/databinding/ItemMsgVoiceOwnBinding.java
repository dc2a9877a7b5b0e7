/*
 * Abstract binding base for one message row, holding the bindable Msg that the concrete subclass
 * turns into a bubble with text.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgVoiceOwnBinding extends ViewDataBinding {

  /**
   * Null until the subclass setter stores a message.
   */
  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
  protected ItemMsgVoiceOwnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
