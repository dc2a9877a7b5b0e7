package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.Country;
import cn.peldarel.tiaoyin.common.widget.CuntdownButton;

/**
 * Binding for layout_phone_vcode: area code, phone number, verification code and the send button,
 * included by the phone bind dialogs as phoneVcode.
 */
public abstract class LayoutPhoneVcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeView;

  @NonNull
  public final EditText phoneNumView;

  @NonNull
  public final EditText vcodeView;

  @NonNull
  public final CuntdownButton countDownButton;

  @Bindable
  protected Country mCountryData;

  protected LayoutPhoneVcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeView, EditText phoneNumView, EditText vcodeView, CuntdownButton countDownButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.phoneNumView = phoneNumView;
    this.vcodeView = vcodeView;
    this.countDownButton = countDownButton;
  }

  public abstract void setCountryData(@Nullable Country countryData);

  @Nullable
  public Country getCountryData() {
    return mCountryData;
  }

  @NonNull
  public static LayoutPhoneVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutPhoneVcodeBinding>inflateInternal(inflater, R.layout.layout_phone_vcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPhoneVcodeBinding bind(@NonNull View view) {
    return (LayoutPhoneVcodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_phone_vcode);
  }
}
