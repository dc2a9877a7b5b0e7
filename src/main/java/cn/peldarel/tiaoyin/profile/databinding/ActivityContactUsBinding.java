/*
 * Declares the contact-us screen's binding, which exposes the app version text, the send-message
 * and delete-account buttons, and the included title binding. It has no bindable variables; the
 * fields are set once in the constructor.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Button sendMsgButton;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * The buttons are passed in as separate parameters, so callers must keep delete-account and
   * send-message in the right order.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionText, Button deleteAccountButton, Button sendMsgButton,
      CommonTitleBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionText = appVersionText;
    this.deleteAccountButton = deleteAccountButton;
    this.sendMsgButton = sendMsgButton;
    this.commonTitle = commonTitle;
  }
}
