package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Dialogue;
import cn.peldarel.tiaoyin.profile.R;

public abstract class VipLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @Bindable
  protected Dialogue mDialogue;

  protected VipLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setDialogue(@Nullable Dialogue dialogue);

  @Nullable
  public Dialogue getDialogue() {
    return mDialogue;
  }

  @NonNull
  public static VipLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipLoginDialogBinding>inflateInternal(inflater, R.layout.vip_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VipLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VipLoginDialogBinding>inflateInternal(inflater, R.layout.vip_login_dialog, null, false, component);
  }

  public static VipLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipLoginDialogBinding)bind(component, view, R.layout.vip_login_dialog);
  }
}
