/*
 * Declares the magic close confirmation dialog's cancel text, close image, confirm text and
 * reminder text views, assigned in that constructor order, together with a bindable MagicSynthese
 * field for subclasses to store into.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.bean.MagicSynthese;

public abstract class MagicCloseConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView confirmView;

  /**
   * Protected and without a getter here; setSynthese in the subclass writes it.
   */
  @Bindable
  protected MagicSynthese mSynthese;

  @NonNull
  public final TextView remindView;

  protected MagicCloseConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelView, ImageView closeView, TextView confirmView,
      TextView remindView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.closeView = closeView;
    this.confirmView = confirmView;
    this.remindView = remindView;
  }
}
