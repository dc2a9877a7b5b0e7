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
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class ItemCircleSticktopWhisperBinding extends ViewDataBinding {
  @Bindable
  protected CWhisper mItem;

  protected ItemCircleSticktopWhisperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CWhisper item);

  @Nullable
  public CWhisper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCircleSticktopWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleSticktopWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleSticktopWhisperBinding>inflateInternal(inflater, R.layout.item_circle_sticktop_whisper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleSticktopWhisperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleSticktopWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleSticktopWhisperBinding>inflateInternal(inflater, R.layout.item_circle_sticktop_whisper, null, false, component);
  }

  public static ItemCircleSticktopWhisperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleSticktopWhisperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleSticktopWhisperBinding)bind(component, view, R.layout.item_circle_sticktop_whisper);
  }
}
