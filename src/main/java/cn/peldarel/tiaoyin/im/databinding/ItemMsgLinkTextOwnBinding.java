/*
 * Abstract base that holds the bindable Msg for this link-text row; the implementation stores it
 * in setMsg and rebinds from it, and getMsg returns it, possibly null.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgLinkTextOwnBinding extends ViewDataBinding {
  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  protected ItemMsgLinkTextOwnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
