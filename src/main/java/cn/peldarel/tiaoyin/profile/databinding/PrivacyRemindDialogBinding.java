package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class PrivacyRemindDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivSettings;

  @NonNull
  public final android.view.View includedLayouts;

  @NonNull
  public final ImageView ivBackground;

  protected PrivacyRemindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSettings,
      android.view.View includedLayouts,
      ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettings = ivSettings;
    this.includedLayouts = includedLayouts;
    this.ivBackground = ivBackground;
  }

  @NonNull
  public static PrivacyRemindDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyRemindDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyRemindDialogBinding>inflateInternal(inflater, R.layout.privacy_remind_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyRemindDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PrivacyRemindDialogBinding>inflateInternal(inflater, R.layout.privacy_remind_dialog, null, false, component);
  }

  public static PrivacyRemindDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyRemindDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyRemindDialogBinding)bind(component, view, R.layout.privacy_remind_dialog);
  }
}
