/*
 * Declares the views and the two bindable values of the settings screen, a User and a
 * UserProfileRsp, and leaves the setters and all binding work to a subclass. The constructor
 * receives views that have already been found and one included info row, and keeps them in final
 * fields, so they stay fixed for the binding's life. The getters only return whatever the subclass
 * setters last stored.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp;
import cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final ImageView newVersionTip;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final ItemPersonalInfoBinding zizhiItem;

  /**
   * Holds the last value passed to setUser and is null until one is set.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected UserProfileRsp mUserProfile;

  @NonNull
  public final LinearLayout childModeLayout;

  /**
   * The parameter order differs from the field order, so a subclass must pass its views in exactly
   * this sequence.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLayout, FrameLayout frameContainer, LinearLayout settingsLayout,
      LinearLayout logoutLayout, ImageView newVersionTip, LinearLayout childModeLayout,
      ItemPersonalInfoBinding zizhiItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.frameContainer = frameContainer;
    this.logoutLayout = logoutLayout;
    this.newVersionTip = newVersionTip;
    this.settingsLayout = settingsLayout;
    this.zizhiItem = zizhiItem;
    this.childModeLayout = childModeLayout;
  }

  public abstract void setUser(@Nullable User user);

  public abstract void setUserProfile(@Nullable UserProfileRsp userProfile);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public UserProfileRsp getUserProfile() {
    return mUserProfile;
  }
}
