package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

public abstract class DialogCreateCircleSchemaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final android.view.View b;

  protected DialogCreateCircleSchemaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      android.view.View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.b = b;
  }

  @NonNull
  public static DialogCreateCircleSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateCircleSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateCircleSchemaBinding>inflateInternal(inflater, R.layout.dialog_create_circle_schema, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateCircleSchemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateCircleSchemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateCircleSchemaBinding>inflateInternal(inflater, R.layout.dialog_create_circle_schema, null, false, component);
  }

  public static DialogCreateCircleSchemaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateCircleSchemaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateCircleSchemaBinding)bind(component, view, R.layout.dialog_create_circle_schema);
  }
}
