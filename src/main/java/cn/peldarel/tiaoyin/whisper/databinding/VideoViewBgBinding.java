/*
 * Holds the video background layout's gif and logo image views and a bindable User, which getUser
 * reads back and the abstract setUser sets.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class VideoViewBgBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView gifImage;

  @NonNull
  public final android.widget.ImageView logoImage;

  /**
   * Written by the implementation's setUser and read during its binding pass.
   */
  @Bindable
  protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }
  protected VideoViewBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView gifImage,
      android.widget.ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifImage = gifImage;
    this.logoImage = logoImage;
  }
  public abstract void setUser(@Nullable User user);
}
