package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.R;

public abstract class WhisperDetailAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView playView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final android.view.View animView;

  @NonNull
  public final TextView durationView;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

  protected WhisperDetailAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playView,
      ImageView ivBackground,
      android.view.View animView,
      TextView durationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playView = playView;
    this.ivBackground = ivBackground;
    this.animView = animView;
    this.durationView = durationView;
  }

  public abstract void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
    return mData;
  }

  @NonNull
  public static WhisperDetailAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperDetailAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhisperDetailAudioPlayerBinding>inflateInternal(inflater, R.layout.whisper_detail_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static WhisperDetailAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperDetailAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WhisperDetailAudioPlayerBinding>inflateInternal(inflater, R.layout.whisper_detail_audio_player, null, false, component);
  }

  public static WhisperDetailAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhisperDetailAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhisperDetailAudioPlayerBinding)bind(component, view, R.layout.whisper_detail_audio_player);
  }
}
