package cn.peldarel.dpvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.items.CategoryItem;
import cn.peldarel.dpvideo.R;

public abstract class DpvideoTagItemBinding extends ViewDataBinding {
  @Bindable
  protected CategoryItem mItem;

  protected DpvideoTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CategoryItem item);

  @Nullable
  public CategoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static DpvideoTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoTagItemBinding>inflateInternal(inflater, R.layout.dpvideo_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoTagItemBinding>inflateInternal(inflater, R.layout.dpvideo_tag_item, null, false, component);
  }

  public static DpvideoTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoTagItemBinding)bind(component, view, R.layout.dpvideo_tag_item);
  }
}
