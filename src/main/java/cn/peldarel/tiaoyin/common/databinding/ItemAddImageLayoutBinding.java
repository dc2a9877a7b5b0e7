package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;

public abstract class ItemAddImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final android.view.View camera;

  @NonNull
  public final TextView gallery;

  protected ItemAddImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      android.view.View camera,
      TextView gallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.camera = camera;
    this.gallery = gallery;
  }

  @NonNull
  public static ItemAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddImageLayoutBinding>inflateInternal(inflater, R.layout.item_add_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddImageLayoutBinding>inflateInternal(inflater, R.layout.item_add_image_layout, null, false, component);
  }

  public static ItemAddImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddImageLayoutBinding)bind(component, view, R.layout.item_add_image_layout);
  }
}
