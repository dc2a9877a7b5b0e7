package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class LiveSetPkDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RadioGroup radioGroup;

  protected LiveSetPkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView confirm,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static LiveSetPkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSetPkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveSetPkDialogBinding>inflateInternal(inflater, R.layout.live_set_pk_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveSetPkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSetPkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveSetPkDialogBinding>inflateInternal(inflater, R.layout.live_set_pk_dialog, null, false, component);
  }

  public static LiveSetPkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveSetPkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveSetPkDialogBinding)bind(component, view, R.layout.live_set_pk_dialog);
  }
}
