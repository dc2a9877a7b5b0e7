/*
 * Abstract binding base holding four bindable variables, a message, a user, an extra string and a
 * shared message, each read back by a getter that returns the stored field, possibly null. The
 * fields are protected so subclass setters can assign them; the constructor only forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemMsgShareOwnBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.User mUser;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.User getUser() {
    return mUser;
  }
  @Bindable
  protected java.lang.String mExtra;

  @Nullable
  public java.lang.String getExtra() {
    return mExtra;
  }
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.Msg mShareMsg;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getShareMsg() {
    return mShareMsg;
  }
  protected ItemMsgShareOwnBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
