package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;

public abstract class CommonConfirmDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView closeButton;

  protected CommonConfirmDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView,
      TextView titleView,
      TextView okButton,
      ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
    this.okButton = okButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static CommonConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonConfirmDialogLayoutBinding>inflateInternal(inflater, R.layout.common_confirm_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonConfirmDialogLayoutBinding>inflateInternal(inflater, R.layout.common_confirm_dialog_layout, null, false, component);
  }

  public static CommonConfirmDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonConfirmDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonConfirmDialogLayoutBinding)bind(component, view, R.layout.common_confirm_dialog_layout);
  }
}
