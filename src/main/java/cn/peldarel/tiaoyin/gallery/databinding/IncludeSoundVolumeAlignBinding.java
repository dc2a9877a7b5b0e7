package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.widget.VoiceAlignSeekLayout;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class IncludeSoundVolumeAlignBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final VoiceAlignSeekLayout alignSeekBar;

  @Nullable
  protected Integer mLeftProgress;

  @Nullable
  protected Integer mRightProgress;

  @Nullable
  protected String mAlignTipName;

  @Nullable
  protected Boolean mHighlighted;

  protected IncludeSoundVolumeAlignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, VoiceAlignSeekLayout alignSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.alignSeekBar = alignSeekBar;
  }

  public abstract void setLeftProgress(@Nullable Integer leftProgress);

  public abstract void setRightProgress(@Nullable Integer rightProgress);

  public abstract void setAlignTipName(@Nullable String alignTipName);

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @NonNull
  public static IncludeSoundVolumeAlignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSoundVolumeAlignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSoundVolumeAlignBinding>inflateInternal(inflater, R.layout.include_sound_volume_align, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSoundVolumeAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSoundVolumeAlignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSoundVolumeAlignBinding>inflateInternal(inflater, R.layout.include_sound_volume_align, null, false, component);
  }

  public static IncludeSoundVolumeAlignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSoundVolumeAlignBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSoundVolumeAlignBinding)bind(component, view, R.layout.include_sound_volume_align);
  }
}
