/*
 * Declares the binding for a followed-circle list item. It exposes the avatar image view and holds
 * the bound Circle, leaving the setter abstract for a subclass that refreshes the views.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Circle;

public abstract class ItemHomeCircleFollowBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarView;

  /**
   * Supplies the avatar URL and name shown by the item.
   */
  @Bindable
  protected Circle mCircle;

  protected ItemHomeCircleFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

    @Nullable
    public Circle getCircle() {
        return mCircle;
    }

    public abstract void setCircle(@Nullable Circle circle);
}
