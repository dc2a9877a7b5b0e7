package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class LoadWhisperMaskPkBinding extends ViewDataBinding {
  protected LoadWhisperMaskPkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadWhisperMaskPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadWhisperMaskPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadWhisperMaskPkBinding>inflateInternal(inflater, R.layout.load_whisper_mask_pk, root, attachToRoot, component);
  }

  @NonNull
  public static LoadWhisperMaskPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadWhisperMaskPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoadWhisperMaskPkBinding>inflateInternal(inflater, R.layout.load_whisper_mask_pk, null, false, component);
  }

  public static LoadWhisperMaskPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadWhisperMaskPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadWhisperMaskPkBinding)bind(component, view, R.layout.load_whisper_mask_pk);
  }
}
