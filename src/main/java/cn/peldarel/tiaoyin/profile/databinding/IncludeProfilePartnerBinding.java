/*
 * Declares the partner card binding: a title view and two bindable variables, a User and a
 * CpCabin. Subclasses implement the setters to store the value and schedule a rebind, and the
 * getters here return the stored field.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CpCabin;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class IncludeProfilePartnerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected User mUser;
    @Bindable
    protected CpCabin mCpCabin;

    protected IncludeProfilePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setCpCabin(@Nullable CpCabin cpCabin);

    /**
     * Returns the last value passed to setCpCabin, or null before any call.
     */
    @Nullable
    public CpCabin getCpCabin() {
        return mCpCabin;
    }

    public abstract void setUser(@Nullable User user);


  @Nullable
  public User getUser() {
    return mUser;
  }
}
