/*
 * Declares the bound views and variables for a layout holding a BBImageView. The subclass supplies
 * the view from its mapped bindings and implements setText.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;

public abstract class ItemHomeFindCircleBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView image;

  /**
   * A nullable String that getText returns unchanged and that only setText writes.
   */
  @Bindable
  protected String text;

  protected ItemHomeFindCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

    @Nullable
    public String getText() {
        return text;
    }

    public abstract void setText(@Nullable String text);
}
