/*
 * Declares a binding with no exposed views and two bindable variables, a User and a CpCabin. The
 * setters are abstract so the implementation decides whether a change schedules a rebind; the
 * getters only return the stored fields.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CpCabin;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class LiveCpBinding extends ViewDataBinding {
  @Bindable
  protected User mUser;

  @Bindable
  protected CpCabin mCabin;

    protected LiveCpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  public abstract void setUser(@Nullable User user);


  @Nullable
  public User getUser() {
    return mUser;
  }
  public abstract void setCabin(@Nullable CpCabin cabin);


  @Nullable
  public CpCabin getCabin() {
    return mCabin;
  }
}
