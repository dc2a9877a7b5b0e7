/*
 * Declares the binding for a layout with a single message variable. It holds one @Bindable Msg
 * with a nullable getter and leaves setting it and updating views to the subclass.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgDivorceRequestOwnBinding extends ViewDataBinding {

  /** The msg */
  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  protected ItemMsgDivorceRequestOwnBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
