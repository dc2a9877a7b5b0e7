/*
 * Abstract binding that holds a bindable User. A generated subclass implements setUser, and
 * getUser returns the stored value, which may be null.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class PkAnchorBinding extends ViewDataBinding {

  @Bindable
  protected User mUser;

  protected PkAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User User);


  @Nullable
  public User getUser() {
    return mUser;
  }
}
