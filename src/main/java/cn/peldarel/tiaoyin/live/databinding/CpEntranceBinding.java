/*
 * Declares the cabin and user variables of an entrance view and their accessors. The concrete
 * binding decides which setters trigger a rebind.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.CpCabin;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class CpEntranceBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected CpCabin cabin;

  /**
   * Kept for callers through getUser. The concrete binding draws nothing from it.
   */
  @Bindable
  protected User user;

  protected CpEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCabin(@Nullable CpCabin cabin);

  @Nullable
  public CpCabin getCabin() {
    return cabin;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }
}
