/*
 * Shares the shape of the member-owner binding, but for the small owner row. The avatar and
 * nickname views are public, and the User that a subclass stores through setUser is read back by
 * getUser.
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

public abstract class ItemCircleMemberSmallOwnerBinding extends ViewDataBinding {
  @Bindable protected User mUser;
  @NonNull
  public final BBImageView avatarView;
  @NonNull
  public final TextView nickNameView;

  /**
   * localFieldCount goes straight to ViewDataBinding. The two views arrive already mapped and are
   * stored once in final fields.
   */
  protected ItemCircleMemberSmallOwnerBinding(Object bindingComponent, View root, int localFieldCount
    , BBImageView avatarView
    , TextView nickNameView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.avatarView = avatarView;
    this.nickNameView = nickNameView;
  }

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);
}
