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

import cn.peldarel.tiaoyin.im.R;

public abstract class ContentAudioNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mWhisper;

  protected ContentAudioNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
  }

  public abstract void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData whisper);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static ContentAudioNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentAudioNewBinding>inflateInternal(inflater, R.layout.content_audio_new, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAudioNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentAudioNewBinding>inflateInternal(inflater, R.layout.content_audio_new, null, false, component);
  }

  public static ContentAudioNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAudioNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentAudioNewBinding)bind(component, view, R.layout.content_audio_new);
  }
}
