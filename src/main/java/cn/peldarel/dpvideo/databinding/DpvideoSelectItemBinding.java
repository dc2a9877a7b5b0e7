package cn.peldarel.dpvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.dpvideo.R;
import cn.peldarel.dpvideo.data.DramaItem;

public abstract class DpvideoSelectItemBinding extends ViewDataBinding {
  @Bindable
  protected DramaItem mItem;

  protected DpvideoSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DramaItem item);

  @Nullable
  public DramaItem getItem() {
    return mItem;
  }

  @NonNull
  public static DpvideoSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DpvideoSelectItemBinding>inflateInternal(inflater, R.layout.dpvideo_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static DpvideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DpvideoSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DpvideoSelectItemBinding>inflateInternal(inflater, R.layout.dpvideo_select_item, null, false, component);
  }

  public static DpvideoSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DpvideoSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DpvideoSelectItemBinding)bind(component, view, R.layout.dpvideo_select_item);
  }
}
