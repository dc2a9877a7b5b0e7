/*
 * Declares the true-love card binding with its days container view and a bindable User. The
 * subclass implements setUser, and getUser returns the stored value, which is null until set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class IncludeProfileTrueLoveBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout days;
    // variables
    @Bindable
    protected User mUser;

    protected IncludeProfileTrueLoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout days) {
        super(_bindingComponent, _root, _localFieldCount);
        this.days = days;
    }

    public abstract void setUser(@Nullable User user);


  @Nullable
  public User getUser() {
    return mUser;
  }
}
