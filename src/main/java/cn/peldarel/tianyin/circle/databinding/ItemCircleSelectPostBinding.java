/*
 * Declares the binding for a circle row. It exposes only the avatar image view publicly and holds
 * a bindable Circle that the subclass setter stores and then rebinds.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Circle;

public abstract class ItemCircleSelectPostBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarView;

  /**
   * Read by getCircle and by the subclass click handler at tap time; it must be set through
   * setCircle for the views to follow.
   */
  @Bindable
  protected Circle circle;

  protected ItemCircleSelectPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

    @Nullable
    public Circle getCircle() {
        return circle;
    }

    public abstract void setCircle(@Nullable Circle circle);
}
