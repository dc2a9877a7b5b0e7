/*
 * Holds the profile menu item's three views as public final fields, which the subclass fills once
 * through this constructor, plus the bindable ProfileMenu and its getter. The container, title and
 * dot views are fixed here; the menu itself is assigned later by the subclass setter.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.ProfileMenu;

public abstract class ItemProfileMenuBinding extends ViewDataBinding {

    protected ItemProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , View dotView
        , RelativeLayout menuContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dotView = dotView;
        this.menuContainer = menuContainer;
    }
    @Bindable
    protected ProfileMenu mProfileMenu;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dotView;
    @NonNull
    public final RelativeLayout menuContainer;

  @Nullable
  public ProfileMenu getProfileMenu() {
    return mProfileMenu;
  }
}
