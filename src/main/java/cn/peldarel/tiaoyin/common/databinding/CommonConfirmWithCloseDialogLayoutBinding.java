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

public abstract class CommonConfirmWithCloseDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView closeButton;

  protected CommonConfirmWithCloseDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      TextView contentView,
      TextView okButton,
      ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentView = contentView;
    this.okButton = okButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static CommonConfirmWithCloseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonConfirmWithCloseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonConfirmWithCloseDialogLayoutBinding>inflateInternal(inflater, R.layout.common_confirm_with_close_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonConfirmWithCloseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonConfirmWithCloseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonConfirmWithCloseDialogLayoutBinding>inflateInternal(inflater, R.layout.common_confirm_with_close_dialog_layout, null, false, component);
  }

  public static CommonConfirmWithCloseDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonConfirmWithCloseDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonConfirmWithCloseDialogLayoutBinding)bind(component, view, R.layout.common_confirm_with_close_dialog_layout);
  }
}
