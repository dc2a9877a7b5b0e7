/*
 * Declares the small-owner member row binding: a portrait image and a nickname text exposed as
 * view fields, plus a bindable User that subclasses must supply through setUser.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemCircleMemberSmallOwnerBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final TextView nickName;

  @Bindable
  protected User user;

  protected ItemCircleMemberSmallOwnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView portrait, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.nickName = nickName;
  }

    @Nullable
    public User getUser() {
        return user;
    }

    /**
     * Subclasses store the user and schedule the rebind that refreshes the portrait and nickname.
     */
    public abstract void setUser(@Nullable User user);
}
