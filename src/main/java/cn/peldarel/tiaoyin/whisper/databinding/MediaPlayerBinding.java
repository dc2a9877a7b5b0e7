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

import cn.peldarel.tiaoyin.video.view.CommonMediaPlayer;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.widget.VideoPlayerView;

public abstract class MediaPlayerBinding extends ViewDataBinding {
  @Nullable
  protected cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM mVm;

  protected int mPlayMode;

  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mWhisper;

  @NonNull
  public final VideoPlayerView videoView;

  @NonNull
  public final CommonMediaPlayer data;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final android.view.View btnPlay;

  @NonNull
  public final ImageView ivFly;

  @Bindable
  protected int mPlayingStatus;

  @Bindable
  protected Object mOpenPause;

  protected MediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayerView videoView,
      CommonMediaPlayer data,
      TextView tvDuration,
      android.view.View btnPlay,
      ImageView ivFly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.data = data;
    this.tvDuration = tvDuration;
    this.btnPlay = btnPlay;
    this.ivFly = ivFly;
  }

  public abstract void setPlayingStatus(@Nullable int playingStatus);

  @Nullable
  public int getPlayingStatus() {
    return mPlayingStatus;
  }

  public abstract void setOpenPause(@Nullable Object openPause);

  @Nullable
  public Object getOpenPause() {
    return mOpenPause;
  }

  public abstract void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData whisper);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getWhisper() {
    return mWhisper;
  }

  public void setPlayMode(int playMode) {
    mPlayMode = playMode;
  }

  public int getPlayMode() {
    return mPlayMode;
  }

  public abstract void setVm(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM vm);

  @Nullable
  public cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM getVm() {
    return mVm;
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaPlayerBinding>inflateInternal(inflater, R.layout.media_player, root, attachToRoot, component);
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MediaPlayerBinding>inflateInternal(inflater, R.layout.media_player, null, false, component);
  }

  public static MediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MediaPlayerBinding)bind(component, view, R.layout.media_player);
  }
}
