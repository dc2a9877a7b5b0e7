/*
 * Exposes the single BeautyControlView of its layout as beautyControlView.
 * BeautyControlDialogBindingImpl obtains that view from mapBindings and passes it through the
 * protected constructor.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.beauty.BeautyControlView;

public abstract class BeautyControlDialogBinding extends ViewDataBinding {
  @NonNull
  public final BeautyControlView beautyControlView;

  protected BeautyControlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyControlView beautyControlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyControlView = beautyControlView;
  }
}
