package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.ImageInfo;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemSingImageBinding extends ViewDataBinding {
  @Bindable
  protected ImageInfo mItem;

  protected ItemSingImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ImageInfo item);

  @Nullable
  public ImageInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingImageBinding>inflateInternal(inflater, R.layout.item_sing_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSingImageBinding>inflateInternal(inflater, R.layout.item_sing_image, null, false, component);
  }

  public static ItemSingImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingImageBinding)bind(component, view, R.layout.item_sing_image);
  }
}
