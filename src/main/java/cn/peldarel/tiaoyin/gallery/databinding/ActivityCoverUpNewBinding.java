/*
 * Base binding for a layout whose only referenced view is a FrameLayout container, which the
 * constructor stores as a public final field.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCoverUpNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityCoverUpNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
