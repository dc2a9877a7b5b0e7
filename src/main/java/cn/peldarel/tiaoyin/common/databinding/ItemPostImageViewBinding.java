package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData;

public abstract class ItemPostImageViewBinding extends ViewDataBinding {
  @Bindable
  protected PhotoWallItemData mItem;

  protected ItemPostImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PhotoWallItemData item);

  @Nullable
  public PhotoWallItemData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostImageViewBinding>inflateInternal(inflater, R.layout.item_post_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostImageViewBinding>inflateInternal(inflater, R.layout.item_post_image_view, null, false, component);
  }

  public static ItemPostImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostImageViewBinding)bind(component, view, R.layout.item_post_image_view);
  }
}
