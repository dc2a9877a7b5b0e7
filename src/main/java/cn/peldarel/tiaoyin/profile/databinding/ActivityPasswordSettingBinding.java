/*
 * Holds typed references to the password-setting screen's views and one bindable Boolean,
 * hasPassword. The views are a forgot-password text, three password inputs and an included title
 * bar. The constructor only stores the views a subclass hands in. That subclass decides how
 * setHasPassword records the value and updates the views, and getHasPassword reads back what was
 * stored.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class ActivityPasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final CommonTitleBinding titleBar;

  /**
   * Boxed, so it stays null until setHasPassword runs, and getHasPassword may return null.
   */
  @Bindable
  protected Boolean mHasPassword;

  protected ActivityPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPasswordText, EditText oldPasswordInput, EditText newPasswordInput,
      EditText confirmPasswordInput, CommonTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordText = forgetPasswordText;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.titleBar = titleBar;
  }

  /**
   * Left to a subclass, which must both store the value in mHasPassword and refresh the views that
   * depend on it.
   */
  public abstract void setHasPassword(@Nullable Boolean hasPassword);

  @Nullable
  public Boolean getHasPassword() {
    return mHasPassword;
  }
}
