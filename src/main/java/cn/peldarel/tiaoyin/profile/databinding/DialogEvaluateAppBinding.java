package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class DialogEvaluateAppBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView cancel;

  protected DialogEvaluateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      TextView cancelButton,
      TextView confirm,
      TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  @NonNull
  public static DialogEvaluateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvaluateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEvaluateAppBinding>inflateInternal(inflater, R.layout.dialog_evaluate_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvaluateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvaluateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEvaluateAppBinding>inflateInternal(inflater, R.layout.dialog_evaluate_app, null, false, component);
  }

  public static DialogEvaluateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvaluateAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEvaluateAppBinding)bind(component, view, R.layout.dialog_evaluate_app);
  }
}
