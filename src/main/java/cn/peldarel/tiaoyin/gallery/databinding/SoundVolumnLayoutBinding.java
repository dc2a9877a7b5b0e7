package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.widget.AccompanySeekLayout;

public abstract class SoundVolumnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final SeekBar secondVolumeSeekBar;

  @NonNull
  public final android.view.View noiseButton;

  @NonNull
  public final AccompanySeekLayout accompanySeekBar;

  @Bindable
  protected Object mNoiseReduction;

  @Bindable
  protected Object mHeadsetEnabled;

  @Bindable
  protected Object mChordEnabled;

  @Bindable
  protected Object mAccompanyEnabled;

  protected SoundVolumnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar volumeSeekBar,
      SeekBar secondVolumeSeekBar,
      android.view.View noiseButton,
      AccompanySeekLayout accompanySeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volumeSeekBar = volumeSeekBar;
    this.secondVolumeSeekBar = secondVolumeSeekBar;
    this.noiseButton = noiseButton;
    this.accompanySeekBar = accompanySeekBar;
  }

  public abstract void setNoiseReduction(@Nullable Object noiseReduction);

  @Nullable
  public Object getNoiseReduction() {
    return mNoiseReduction;
  }

  public abstract void setHeadsetEnabled(@Nullable Object headsetEnabled);

  @Nullable
  public Object getHeadsetEnabled() {
    return mHeadsetEnabled;
  }

  public abstract void setChordEnabled(@Nullable Object chordEnabled);

  @Nullable
  public Object getChordEnabled() {
    return mChordEnabled;
  }

  public abstract void setAccompanyEnabled(@Nullable Object accompanyEnabled);

  @Nullable
  public Object getAccompanyEnabled() {
    return mAccompanyEnabled;
  }

  @NonNull
  public static SoundVolumnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundVolumnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoundVolumnLayoutBinding>inflateInternal(inflater, R.layout.sound_volumn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SoundVolumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundVolumnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SoundVolumnLayoutBinding>inflateInternal(inflater, R.layout.sound_volumn_layout, null, false, component);
  }

  public static SoundVolumnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoundVolumnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SoundVolumnLayoutBinding)bind(component, view, R.layout.sound_volumn_layout);
  }
}
