package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;

public abstract class DialogExposureCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView goIcon;

  protected DialogExposureCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      ImageView goIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.goIcon = goIcon;
  }

  @NonNull
  public static DialogExposureCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExposureCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExposureCardBinding>inflateInternal(inflater, R.layout.dialog_exposure_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExposureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExposureCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogExposureCardBinding>inflateInternal(inflater, R.layout.dialog_exposure_card, null, false, component);
  }

  public static DialogExposureCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExposureCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExposureCardBinding)bind(component, view, R.layout.dialog_exposure_card);
  }
}
