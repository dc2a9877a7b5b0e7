package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText valueInput;

  @NonNull
  public final TextView complete;

  @Bindable
  protected String mValue;

  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText valueInput,
      TextView complete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueInput = valueInput;
    this.complete = complete;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
