package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class FragmentSelectLocalPhotoBinding extends ViewDataBinding {
  protected FragmentSelectLocalPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSelectLocalPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocalPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLocalPhotoBinding>inflateInternal(inflater, R.layout.fragment_select_local_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLocalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocalPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLocalPhotoBinding>inflateInternal(inflater, R.layout.fragment_select_local_photo, null, false, component);
  }

  public static FragmentSelectLocalPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLocalPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectLocalPhotoBinding)bind(component, view, R.layout.fragment_select_local_photo);
  }
}
