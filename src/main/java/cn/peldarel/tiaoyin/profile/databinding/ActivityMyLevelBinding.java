/*
 * Declares a binding that exposes a ProgressBar and a bindable User, which an implementation
 * displays through setUser.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ActivityMyLevelBinding extends ViewDataBinding {
    
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Returned by getUser as last given to setUser, possibly null.
     */
    @Bindable
    protected User mUser;

    protected ActivityMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    public abstract void setUser(@Nullable User User);


  @Nullable
  public User getUser() {
    return mUser;
  }
}
