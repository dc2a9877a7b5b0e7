/*
 * Base type for one row of a more-options dialog; it exposes the root FrameLayout as container and
 * holds the row's text and an Integer hide flag for the implementation to bind.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemMoreDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Integer mHideFlag;

  @Bindable
  protected String mText;

  protected ItemMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
