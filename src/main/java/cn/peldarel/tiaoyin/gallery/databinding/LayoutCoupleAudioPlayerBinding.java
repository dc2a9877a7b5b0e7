package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.WaveView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class LayoutCoupleAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final RelativeLayout remind;

  protected LayoutCoupleAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration,
      LinearLayout audioLayout,
      WaveView waveView,
      RelativeLayout remind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.audioLayout = audioLayout;
    this.waveView = waveView;
    this.remind = remind;
  }

  @NonNull
  public static LayoutCoupleAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoupleAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCoupleAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_couple_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCoupleAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoupleAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCoupleAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_couple_audio_player, null, false, component);
  }

  public static LayoutCoupleAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoupleAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCoupleAudioPlayerBinding)bind(component, view, R.layout.layout_couple_audio_player);
  }
}
