/*
 * Declares the magic confirmation dialog's cancel, close, confirm and reminder views, taken in
 * that constructor order, along with a bindable MagicConfirmData. A subclass implements setData,
 * and getData returns mData as last stored, which is null before any call.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import magic.MagicConfirmData;

public abstract class MagicConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView confirmView;

  @Bindable
  protected MagicConfirmData mData;

  @NonNull
  public final TextView remindView;

  protected MagicConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, ImageView closeView, TextView confirmView, TextView remindView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.closeView = closeView;
    this.confirmView = confirmView;
    this.remindView = remindView;
  }

  /**
   * The implementation stores the value and schedules a rebind of the reminder text.
   */
  public abstract void setData(@Nullable MagicConfirmData data);

  @Nullable
  public MagicConfirmData getData() {
    return mData;
  }
}
