package cn.peldarel.tiaoyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.R;
import cn.peldarel.tiaoyin.common.bean.NlinitData;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final FrameLayout thirdPartyLayout;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected NlinitData mData;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginButton,
      CheckBox agreeCheckBox,
      TextView privacyText,
      TextView titleView,
      TextView registerText,
      TextView forgotText,
      FrameLayout thirdPartyLayout,
      ImageView wechatIcon,
      TextView protocolText,
      RelativeLayout moreLayout,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.agreeCheckBox = agreeCheckBox;
    this.privacyText = privacyText;
    this.titleView = titleView;
    this.registerText = registerText;
    this.forgotText = forgotText;
    this.thirdPartyLayout = thirdPartyLayout;
    this.wechatIcon = wechatIcon;
    this.protocolText = protocolText;
    this.moreLayout = moreLayout;
    this.hintText = hintText;
  }

  public abstract void setData(@Nullable NlinitData data);

  @Nullable
  public NlinitData getData() {
    return mData;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
