package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.Pic;

public abstract class ItemCircleWhisperPhotoBinding extends ViewDataBinding {
  @Bindable
  protected Pic mItem;

  protected ItemCircleWhisperPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Pic item);

  @Nullable
  public Pic getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCircleWhisperPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleWhisperPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleWhisperPhotoBinding>inflateInternal(inflater, R.layout.item_circle_whisper_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleWhisperPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleWhisperPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleWhisperPhotoBinding>inflateInternal(inflater, R.layout.item_circle_whisper_photo, null, false, component);
  }

  public static ItemCircleWhisperPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleWhisperPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleWhisperPhotoBinding)bind(component, view, R.layout.item_circle_whisper_photo);
  }
}
