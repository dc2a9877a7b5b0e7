package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class WarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView lookupButton;

  @NonNull
  public final TextView submitButton;

  @Bindable
  protected Object mWarning;

  protected WarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      TextView lookupButton,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.lookupButton = lookupButton;
    this.submitButton = submitButton;
  }

  public abstract void setWarning(@Nullable Object warning);

  @Nullable
  public Object getWarning() {
    return mWarning;
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarningDialogBinding>inflateInternal(inflater, R.layout.warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WarningDialogBinding>inflateInternal(inflater, R.layout.warning_dialog, null, false, component);
  }

  public static WarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (WarningDialogBinding)bind(component, view, R.layout.warning_dialog);
  }
}
