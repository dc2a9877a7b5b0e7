/*
 * Base binding for the include_music_nameplate layout: it holds the bindable User and offers
 * inflate helpers, while the concrete subclass supplies setUser and the view updates.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class IncludeMusicNameplateBinding extends ViewDataBinding {

  /**
   * Written by the subclass setter; getUser returns it as stored.
   */
  @Bindable
  protected User mUser;

  protected IncludeMusicNameplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);
  @Nullable
  public User getUser() {
    return mUser;
  }


  @NonNull
  public static IncludeMusicNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, if one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMusicNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and returns its binding; when attachToRoot is false, the parent only
    // supplies layout params.
    return ViewDataBinding.<IncludeMusicNameplateBinding>inflateInternal(inflater, cn.peldarel.tiaoyin.profile.R.layout.include_music_nameplate, root, attachToRoot, bindingComponent);
  }
}
