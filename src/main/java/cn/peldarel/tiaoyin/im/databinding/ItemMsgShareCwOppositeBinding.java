/*
 * Declares three bindable values for a chat-row binding, namely msg, user and extra text, each
 * with a getter returning what a subclass last stored. The constructor only forwards the
 * component, root and local field count.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemMsgShareCwOppositeBinding extends ViewDataBinding {
  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
  @Bindable
  protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }
  @Bindable
  protected String mExtraText;

  @Nullable
  public String getExtraText() {
    return mExtraText;
  }
  protected ItemMsgShareCwOppositeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
