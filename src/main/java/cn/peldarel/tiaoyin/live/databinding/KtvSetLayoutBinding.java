package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.live.R;

public abstract class KtvSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox switchChorus;

  @NonNull
  public final CheckBox switchOrigin;

  @NonNull
  public final CheckBox switchHeadphone;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final android.view.View btnNextSong;

  @NonNull
  public final SeekBar seekVolume;

  @NonNull
  public final SeekBar seekCapture;

  @NonNull
  public final TextView tvCaptureVolume;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final RecyclerView rvEffects;

  protected KtvSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox switchChorus,
      CheckBox switchOrigin,
      CheckBox switchHeadphone,
      ImageView ivPlay,
      android.view.View btnNextSong,
      SeekBar seekVolume,
      SeekBar seekCapture,
      TextView tvCaptureVolume,
      TextView tvVolume,
      RecyclerView rvEffects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchChorus = switchChorus;
    this.switchOrigin = switchOrigin;
    this.switchHeadphone = switchHeadphone;
    this.ivPlay = ivPlay;
    this.btnNextSong = btnNextSong;
    this.seekVolume = seekVolume;
    this.seekCapture = seekCapture;
    this.tvCaptureVolume = tvCaptureVolume;
    this.tvVolume = tvVolume;
    this.rvEffects = rvEffects;
  }

  @NonNull
  public static KtvSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtvSetLayoutBinding>inflateInternal(inflater, R.layout.ktv_set_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KtvSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KtvSetLayoutBinding>inflateInternal(inflater, R.layout.ktv_set_layout, null, false, component);
  }

  public static KtvSetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtvSetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KtvSetLayoutBinding)bind(component, view, R.layout.ktv_set_layout);
  }
}
