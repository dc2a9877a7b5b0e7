/*
 * Declares a binding that holds one bindable User with no view fields of its own. getUser returns
 * the stored user, and setUser is left to the subclass, which stores it and schedules a refresh.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemMaskLikeUserBinding extends ViewDataBinding {
  @Bindable
  protected User user;

  protected ItemMaskLikeUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Nullable
    public User getUser() {
        return user;
    }

    public abstract void setUser(@Nullable User user);
}
