/*
 * Abstract binding base for a one-message row: keeps the bindable Msg that the concrete subclass
 * sets and binds into its view.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgTrueLoveUpgradeBinding extends ViewDataBinding {

  /**
   * Null until the subclass setter runs.
   */
  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
  protected ItemMsgTrueLoveUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
