/*
 * Declares a layout binding that holds one avatar image view and one @Bindable Circle variable.
 * The constructor passes the local field count to ViewDataBinding and keeps the view, and the
 * implementation supplies setCircle.
 */
package cn.peldarel.tianyin.circle.databinding;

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

  @Bindable
  protected Circle circle;

  protected ItemHomeCircleFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
