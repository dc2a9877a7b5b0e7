package cn.peldarel.tiaoyin.circle.databinding;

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

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.widget.edit.TEditText;

public abstract class ActivityEditCircleInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText valueInput;

  @NonNull
  public final android.view.View completeView;

  @NonNull
  public final TEditText input;

  @NonNull
  public final TextView confirm;

  @Bindable
  protected String mText;

  @Bindable
  protected String mTitle;

  protected ActivityEditCircleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText valueInput,
      android.view.View completeView,
      TEditText input,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueInput = valueInput;
    this.completeView = completeView;
    this.input = input;
    this.confirm = confirm;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEditCircleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCircleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCircleInfoBinding>inflateInternal(inflater, R.layout.activity_edit_circle_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCircleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCircleInfoBinding>inflateInternal(inflater, R.layout.activity_edit_circle_info, null, false, component);
  }

  public static ActivityEditCircleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCircleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditCircleInfoBinding)bind(component, view, R.layout.activity_edit_circle_info);
  }
}
