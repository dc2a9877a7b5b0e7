/*
 * Base binding for the profile gift wall include: it exposes the layout's TextView as giftWallView
 * and holds a bindable User, which the concrete subclass applies through setUser.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class IncludeProfileGiftWallBinding extends ViewDataBinding {

  @NonNull
  public final TextView giftWallView;

  @Bindable
  protected User mUser;

  protected IncludeProfileGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftWallView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is handed in by the subclass constructor and is marked non-null.
    this.giftWallView = giftWallView;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
