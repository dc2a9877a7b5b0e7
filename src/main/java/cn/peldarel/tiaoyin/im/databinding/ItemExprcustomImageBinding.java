package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.activity.EditPic;

public abstract class ItemExprcustomImageBinding extends ViewDataBinding {
  @Bindable
  protected EditPic mItem;

  protected ItemExprcustomImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EditPic item);

  @Nullable
  public EditPic getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExprcustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExprcustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExprcustomImageBinding>inflateInternal(inflater, R.layout.item_exprcustom_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExprcustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExprcustomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExprcustomImageBinding>inflateInternal(inflater, R.layout.item_exprcustom_image, null, false, component);
  }

  public static ItemExprcustomImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExprcustomImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExprcustomImageBinding)bind(component, view, R.layout.item_exprcustom_image);
  }
}
