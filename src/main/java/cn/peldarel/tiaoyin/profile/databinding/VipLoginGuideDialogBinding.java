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

public abstract class VipLoginGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @Bindable
  protected Dialogue mDialogue;

  protected VipLoginGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static VipLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipLoginGuideDialogBinding>inflateInternal(inflater, R.layout.vip_login_guide_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VipLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VipLoginGuideDialogBinding>inflateInternal(inflater, R.layout.vip_login_guide_dialog, null, false, component);
  }

  public static VipLoginGuideDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipLoginGuideDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipLoginGuideDialogBinding)bind(component, view, R.layout.vip_login_guide_dialog);
  }
}
