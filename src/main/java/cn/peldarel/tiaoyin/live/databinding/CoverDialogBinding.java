/*
 * Holds direct handles to the views of a dialog layout: the root RelativeLayout, a close image,
 * and five text views for the title, two hints, submit and lookup. No binding variables are
 * declared, so callers work with these fields directly.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CoverDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintSecondaryText;

  @NonNull
  public final TextView lookupButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in the order listed here, which is not the slot order. The concrete
   * constructor maps each slot to its field.
   */
  protected CoverDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView closeButton, TextView hintText, TextView hintSecondaryText,
      TextView lookupButton, TextView submitButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.closeButton = closeButton;
    this.hintText = hintText;
    this.hintSecondaryText = hintSecondaryText;
    this.lookupButton = lookupButton;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }
}
