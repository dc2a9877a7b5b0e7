package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class OneYuanCallDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final android.view.View payButton;

  @NonNull
  public final android.view.View rbRadio3;

  protected OneYuanCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup,
      android.view.View payButton,
      android.view.View rbRadio3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.payButton = payButton;
    this.rbRadio3 = rbRadio3;
  }

  @NonNull
  public static OneYuanCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneYuanCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneYuanCallDialogBinding>inflateInternal(inflater, R.layout.one_yuan_call_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OneYuanCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneYuanCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OneYuanCallDialogBinding>inflateInternal(inflater, R.layout.one_yuan_call_dialog, null, false, component);
  }

  public static OneYuanCallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneYuanCallDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (OneYuanCallDialogBinding)bind(component, view, R.layout.one_yuan_call_dialog);
  }
}
