/*
 * Declares the views of the consume-reminder dialog that callers can reach: a title, a content
 * text, and agree and disagree buttons. A subclass supplies each view to the constructor, which
 * stores them once in final fields.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConsumeRemindDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  protected ConsumeRemindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnDisagree, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
