/*
 * Declares the views and bindable values shared by circle row bindings: a follow text view, an
 * avatar image view, the Circle shown and a followed flag. The setters are left to the
 * implementing class.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Circle;

public abstract class ItemCircleBinding extends ViewDataBinding {
  @NonNull
  public final TextView followView;

  @NonNull
  public final BBImageView avatarView;

  @Bindable
  protected Circle mCircle;

  @Bindable
  protected boolean mFollowed;

  /**
   * The implementing class passes in the two views it located in the inflated layout.
   */
  protected ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followView, BBImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followView = followView;
    this.avatarView = avatarView;
  }

    @Nullable
    public Circle getCircle() {
        return mCircle;
    }

    public abstract void setCircle(@Nullable Circle circle);

    @Nullable
    public boolean getFollowed() {
        return mFollowed;
    }

    public abstract void setFollowed(@Nullable boolean followed);
}
