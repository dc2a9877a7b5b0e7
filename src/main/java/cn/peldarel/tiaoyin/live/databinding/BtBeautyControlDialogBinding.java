/*
 * Exposes the FrameLayout named container from its layout. BtBeautyControlDialogBindingImpl
 * supplies it from the mapped views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BtBeautyControlDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected BtBeautyControlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
