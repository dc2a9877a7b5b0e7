/*
 * Abstract binding for a ban list item: it holds the banText view taken from the layout and the
 * bound User in mUser. setUser is left to a subclass, and getUser returns whatever was last
 * stored, which is null until something assigns it.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemCircleBanBinding extends ViewDataBinding {
  @NonNull
  public final TextView banText;

  @Bindable
  protected User mUser;

  protected ItemCircleBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView banText) {
    super(_bindingComponent, _root, _localFieldCount);
    // banText is final and set once here, so it always refers to the view passed at construction.
    this.banText = banText;
  }

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);
}
