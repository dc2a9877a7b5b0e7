/*
 * Abstract binding exposing bindable count and user variables; setters are left to the
 * implementation, and getters return the last value set, or null before any set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class HeaderGiftListWallBinding extends ViewDataBinding {
  /**
   * A null count is shown as 0 by the implementation.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected User mUser;

  protected HeaderGiftListWallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable Integer count);

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }
}
