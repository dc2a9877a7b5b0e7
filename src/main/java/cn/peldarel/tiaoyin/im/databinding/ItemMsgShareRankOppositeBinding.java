/*
 * Abstract binding base holding one bindable message, read back by getMsg and possibly null; the
 * constructor only forwards the binding component, root and local field count to ViewDataBinding.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemMsgShareRankOppositeBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }
  protected ItemMsgShareRankOppositeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
