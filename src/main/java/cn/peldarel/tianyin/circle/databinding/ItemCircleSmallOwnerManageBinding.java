/*
 * Declares the binding for a row that shows one circle user. It holds four views passed in by the
 * subclass constructor: an owner label, a member badge, an avatar and a nickname. It also holds a
 * bindable User and an int role that the subclass setters store and then rebind.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemCircleSmallOwnerManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ownerView;

  @NonNull
  public final TextView memberBadgeView;

  @NonNull
  public final BBImageView avatarView;

  @NonNull
  public final TextView nickNameView;

  /**
   * The subclass passes the whole User, not just its userBase, to bindCircleUserHasAuth for the
   * owner label.
   */
  @Bindable
  protected User user;

  /**
   * The subclass compares it only with 1, which decides whether the member badge is shown.
   */
  @Bindable
  protected int role;

  protected ItemCircleSmallOwnerManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ownerView, TextView memberBadgeView, BBImageView avatarView,
      TextView nickNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ownerView = ownerView;
    this.memberBadgeView = memberBadgeView;
    this.avatarView = avatarView;
    this.nickNameView = nickNameView;
  }

    @Nullable
    public User getUser() {
        return user;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public int getRole() {
        return role;
    }

    public abstract void setRole(@Nullable int role);
}
