/*
 * Declares the partner item binding's bindable User field and a getter that returns the last user
 * a subclass stored, or null before one is set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemProfilePartnerBinding extends ViewDataBinding {

    protected ItemProfilePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }
}
