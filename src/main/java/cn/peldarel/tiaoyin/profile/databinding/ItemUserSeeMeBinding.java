/*
 * Declares seven view handles (follow icon, portrait, nickname, position text, click layout, sex
 * icon and time text) and the User variable for a user row. ItemUserSeeMeBindingImpl passes the
 * views in and fills them from the user on each rebind. getUser only returns the last user set and
 * binds nothing.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;

public abstract class ItemUserSeeMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final CardUserNickNameView nickNameView;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView timeText;

  /**
   * This is the only bound variable; every view in the row takes its content from it.
   */
  @Bindable
  protected User mUser;

  protected ItemUserSeeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followIcon, PortraitView portraitView, CardUserNickNameView nickNameView,
      TextView positionText, RelativeLayout clickLayout, ImageView sexIcon, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followIcon = followIcon;
    this.portraitView = portraitView;
    this.nickNameView = nickNameView;
    this.positionText = positionText;
    this.clickLayout = clickLayout;
    this.sexIcon = sexIcon;
    this.timeText = timeText;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }
}
