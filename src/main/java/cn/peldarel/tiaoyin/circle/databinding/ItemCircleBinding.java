/*
 * Declares the abstract binding for a circle list row: it exposes the follow button and avatar
 * view and holds the circle and showFollow values that a subclass's setters store and render.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Circle;

public abstract class ItemCircleBinding extends ViewDataBinding {
  protected ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followButton, BBImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatarView = avatarView;
  }

  @NonNull
  public final TextView followButton;

  @NonNull
  public final BBImageView avatarView;

  /**
   * Because this is a primitive, getShowFollow returns false until a value has been set.
   */
  @Bindable
  protected boolean mShowFollow;

  /**
   * Stays null until setCircle stores a circle.
   */
  @Bindable
  protected Circle mCircle;

    @Nullable
    public boolean getShowFollow() {
        return mShowFollow;
    }

    public abstract void setShowFollow(@Nullable boolean showFollow);

    @Nullable
    public Circle getCircle() {
        return mCircle;
    }

    public abstract void setCircle(@Nullable Circle circle);
}
