package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class DialogChorusVolumeChangeBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar volumeSeek;

  protected DialogChorusVolumeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar volumeSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volumeSeek = volumeSeek;
  }

  @NonNull
  public static DialogChorusVolumeChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChorusVolumeChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChorusVolumeChangeBinding>inflateInternal(inflater, R.layout.dialog_chorus_volume_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChorusVolumeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChorusVolumeChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChorusVolumeChangeBinding>inflateInternal(inflater, R.layout.dialog_chorus_volume_change, null, false, component);
  }

  public static DialogChorusVolumeChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChorusVolumeChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChorusVolumeChangeBinding)bind(component, view, R.layout.dialog_chorus_volume_change);
  }
}
