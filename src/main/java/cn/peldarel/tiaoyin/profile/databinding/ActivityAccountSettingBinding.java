/*
 * Abstract binding for the account settings screen. It declares two bindable models, User and
 * UserProfileRsp, with abstract setters that the implementation overrides and plain getters. It
 * also exposes the switch-account row as a public included binding.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp;
import cn.peldarel.tiaoyin.common.databinding.ItemPersonalInfoBinding;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {

    @Bindable
    protected User mUser;
    @Bindable
    protected UserProfileRsp mUserProfile;
    @NonNull
    public final ItemPersonalInfoBinding itemSwitchAccount;

    /**
     * The switch-account row is handed in by the subclass from its slot array and stays fixed for
     * the binding's lifetime.
     */
    protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, final ItemPersonalInfoBinding itemSwitchAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSwitchAccount = itemSwitchAccount;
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
