/*
 * Binds the dialog_bind_phone layout to typed references for its close image and confirm text
 * view. Every static inflate and bind overload ends in DataBindingUtil and casts the result to
 * this type. The overloads without a component argument pass the default component set on
 * DataBindingUtil. A subclass locates the views and hands them to the protected constructor, which
 * stores them in fields that are never reassigned.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.tiaoyin.whisper.R;

public abstract class DialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;
  @NonNull
  public final TextView confirm;

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil building a subclass of this type for
    // R.layout.dialog_bind_phone.
    return (DialogBindPhoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_bind_phone, root, attachToRoot, component);
  }

  @Nullable
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the root detached, so the caller has to place
    // it in a window or dialog itself.
    return (DialogBindPhoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_bind_phone, null, false, component);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogBindPhoneBinding)bind(component, view, R.layout.dialog_bind_phone);
  }

  protected DialogBindPhoneBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, ImageView close, TextView confirm) {
    super(bindingComponent, root_, localFieldCount);
    this.close = close;
    this.confirm = confirm;
  }
}
