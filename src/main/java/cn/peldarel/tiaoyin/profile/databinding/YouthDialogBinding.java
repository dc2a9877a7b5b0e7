package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class YouthDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView enterText;

  protected YouthDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage,
      TextView okText,
      TextView enterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.okText = okText;
    this.enterText = enterText;
  }

  @NonNull
  public static YouthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouthDialogBinding>inflateInternal(inflater, R.layout.youth_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static YouthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YouthDialogBinding>inflateInternal(inflater, R.layout.youth_dialog, null, false, component);
  }

  public static YouthDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouthDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (YouthDialogBinding)bind(component, view, R.layout.youth_dialog);
  }
}
