package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.CuntdownButton;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityLoginByVcodeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View editWrapper;

  @NonNull
  public final EditText pwdHolderInput;

  @NonNull
  public final EditText pwd1;

  @NonNull
  public final EditText pwd2;

  @NonNull
  public final EditText pwd3;

  @NonNull
  public final EditText pwd4;

  @NonNull
  public final EditText pwd5;

  @NonNull
  public final EditText pwd6;

  @NonNull
  public final CuntdownButton countDownButton;

  @NonNull
  public final TextView phoneNumView;

  @NonNull
  public final ImageView backButton;

  protected ActivityLoginByVcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View editWrapper,
      EditText pwdHolderInput,
      EditText pwd1,
      EditText pwd2,
      EditText pwd3,
      EditText pwd4,
      EditText pwd5,
      EditText pwd6,
      CuntdownButton countDownButton,
      TextView phoneNumView,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editWrapper = editWrapper;
    this.pwdHolderInput = pwdHolderInput;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.pwd3 = pwd3;
    this.pwd4 = pwd4;
    this.pwd5 = pwd5;
    this.pwd6 = pwd6;
    this.countDownButton = countDownButton;
    this.phoneNumView = phoneNumView;
    this.backButton = backButton;
  }

  @NonNull
  public static ActivityLoginByVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByVcodeBinding>inflateInternal(inflater, R.layout.activity_login_by_vcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByVcodeBinding>inflateInternal(inflater, R.layout.activity_login_by_vcode, null, false, component);
  }

  public static ActivityLoginByVcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByVcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginByVcodeBinding)bind(component, view, R.layout.activity_login_by_vcode);
  }
}
