/*
 * Base type for a personal-info row. It holds the row's title, subtitle, value and icon, along
 * with two Boolean switches for the arrow and the divider, and leaves the mapping of these to
 * views to the implementation. Each is a protected bindable field with a matching abstract setter.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemPersonalInfoBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected Boolean mShowArrow;

  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected Drawable mIcon;

  protected ItemPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The setters are abstract, so each implementation decides how a new value marks its views for
   * rebinding.
   */
  public abstract void setShowArrow(@Nullable Boolean showArrow);
  public abstract void setShowDivider(@Nullable Boolean showDivider);
  public abstract void setSubtitle(@Nullable String subtitle);
  public abstract void setTitle(@Nullable String title);
  public abstract void setValue(@Nullable String value);
  public abstract void setIcon(@Nullable Drawable icon);
}
