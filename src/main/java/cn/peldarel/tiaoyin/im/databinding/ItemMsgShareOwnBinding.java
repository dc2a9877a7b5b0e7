package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Holds the four variables of the own-side share item. In ItemMsgShareOwnBindingImpl only mMsg
 * drives any view.
 */
public abstract class ItemMsgShareOwnBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.User mUser;
  @Bindable
  protected java.lang.String mExtra;
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.Msg mShareMsg;
  protected ItemMsgShareOwnBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
