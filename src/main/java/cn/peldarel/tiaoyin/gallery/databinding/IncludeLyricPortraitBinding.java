/*
 * Abstract base for a portrait layout that exposes a BBImageView and a bindable User; the subclass
 * implements setUser and binds the user's portrait into the view, while getUser returns the field
 * as stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class IncludeLyricPortraitBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portraitView;

  /**
   * Starts as null, and getUser returns it unchanged.
   */
  @Bindable
  protected User mUser;

  protected IncludeLyricPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitView = portraitView;
  }

  public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }
}
