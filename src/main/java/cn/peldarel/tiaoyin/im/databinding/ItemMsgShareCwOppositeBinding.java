package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.common.bean.User;

/**
 * Holds msg, user and extraText. Only msg drives view updates in the subclass.
 */
public abstract class ItemMsgShareCwOppositeBinding extends ViewDataBinding {
  @Bindable
  protected Msg mMsg;

  @Bindable
  protected User mUser;

  @Bindable
  protected String mExtraText;

  protected ItemMsgShareCwOppositeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
