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
import cn.peldarel.tiaoyin.profile.R;

public abstract class YouthSetPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText pwd1;

  @NonNull
  public final EditText pwd2;

  @NonNull
  public final EditText pwd3;

  @NonNull
  public final EditText pwd4;

  @NonNull
  public final EditText pwdHolderInput;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  protected YouthSetPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      EditText pwd1,
      EditText pwd2,
      EditText pwd3,
      EditText pwd4,
      EditText pwdHolderInput,
      TextView detailText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.pwd3 = pwd3;
    this.pwd4 = pwd4;
    this.pwdHolderInput = pwdHolderInput;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  @NonNull
  public static YouthSetPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthSetPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouthSetPwdActivityBinding>inflateInternal(inflater, R.layout.youth_set_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static YouthSetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthSetPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YouthSetPwdActivityBinding>inflateInternal(inflater, R.layout.youth_set_pwd_activity, null, false, component);
  }

  public static YouthSetPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouthSetPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (YouthSetPwdActivityBinding)bind(component, view, R.layout.youth_set_pwd_activity);
  }
}
