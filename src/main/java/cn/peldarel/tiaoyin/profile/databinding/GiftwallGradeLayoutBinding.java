/*
 * Base type for the grade row binding. It exposes the name text and name-plate image and holds the
 * bound User, which subclasses set through setUser and getUser reads back.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class GiftwallGradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final BBImageView namePlateView;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the grade
   * implementation passes 0.
   */
  protected GiftwallGradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, BBImageView namePlateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.namePlateView = namePlateView;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
