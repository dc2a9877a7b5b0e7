/*
 * Abstract base for the about screen's binding: holds the bindable User field that the
 * implementation's setUser fills and getUser returns, and leaves all view wiring to
 * ActivityAboutBindingImpl.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @Bindable
    protected User mUser;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


  @Nullable
  public User getUser() {
    return mUser;
  }
}
