/*
 * Holds the row's portrait, container and time-text views plus the nickname string and User
 * variables that ItemUserFollowBindingImpl assigns and reads when it rebinds. The getters only
 * return the current values and never trigger binding.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.widget.PortraitView;

public abstract class ItemUserFollowBinding extends ViewDataBinding {
  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView timeText;

  /**
   * The nickname string is bound separately from the User; when set, it is passed to the nickname
   * view alongside the user.
   */
  @Bindable
  protected String mNickName;

  @Bindable
  protected User mUser;

  protected ItemUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PortraitView portraitView, RelativeLayout container, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitView = portraitView;
    this.container = container;
    this.timeText = timeText;
  }

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }
}
