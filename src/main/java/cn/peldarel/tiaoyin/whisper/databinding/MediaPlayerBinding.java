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
import cn.peldarel.tiaoyin.whisper.widget.VideoPlayerView;

public abstract class MediaPlayerBinding extends ViewDataBinding {
  @Nullable
  protected cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM mVm;

  protected int mPlayMode;

  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

  @NonNull
  public final VideoPlayerView videoView;

  @NonNull
  public final VideoPlayerView invalidTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final android.view.View btnPlay;

  @NonNull
  public final ImageView ivFly;

  @Bindable
  protected Integer mPlayingStatus;

  @Bindable
  protected Boolean mOpenPause;

  protected MediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayerView videoView,
      VideoPlayerView invalidTime,
      TextView tvDuration,
      TextView tvFansNum,
      android.view.View btnPlay,
      ImageView ivFly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.invalidTime = invalidTime;
    this.tvDuration = tvDuration;
    this.tvFansNum = tvFansNum;
    this.btnPlay = btnPlay;
    this.ivFly = ivFly;
  }

  public abstract void setPlayingStatus(@Nullable Integer playingStatus);

  @Nullable
  public Integer getPlayingStatus() {
    return mPlayingStatus;
  }

  public abstract void setOpenPause(@Nullable Boolean openPause);

  @Nullable
  public Boolean getOpenPause() {
    return mOpenPause;
  }

  public abstract void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
    return mData;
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
