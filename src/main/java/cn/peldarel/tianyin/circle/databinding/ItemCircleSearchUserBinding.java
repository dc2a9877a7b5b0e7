/*
 * Declares the binding for a user search row. It holds four views that the subclass constructor
 * passes in and that stay fixed for the binding's life. It also holds a bindable User and an int
 * role that the subclass setters change and then rebind.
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

public abstract class ItemCircleSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminTextView;

  @NonNull
  public final TextView memberTextView;

  @NonNull
  public final BBImageView avatarView;

  @NonNull
  public final TextView nickNameView;

  /**
   * Stored by setUser, which also marks the binding dirty; writing this field directly skips the
   * rebind.
   */
  @Bindable
  protected User user;

  /**
   * An int field that starts at 0. The subclass compares it with 0, 2, 3 and 5 to decide which
   * badge is visible.
   */
  @Bindable
  protected int role;

  protected ItemCircleSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminTextView, TextView memberTextView, BBImageView avatarView,
      TextView nickNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminTextView = adminTextView;
    this.memberTextView = memberTextView;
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
