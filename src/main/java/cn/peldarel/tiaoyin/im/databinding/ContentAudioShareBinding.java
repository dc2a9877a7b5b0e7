package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.im.R;

public abstract class ContentAudioShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @Bindable
  protected WhisperData mWhisperData;

  protected ContentAudioShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
  }

  public abstract void setWhisperData(@Nullable WhisperData whisperData);

  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }

  @NonNull
  public static ContentAudioShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentAudioShareBinding>inflateInternal(inflater, R.layout.content_audio_share, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAudioShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentAudioShareBinding>inflateInternal(inflater, R.layout.content_audio_share, null, false, component);
  }

  public static ContentAudioShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAudioShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentAudioShareBinding)bind(component, view, R.layout.content_audio_share);
  }
}
