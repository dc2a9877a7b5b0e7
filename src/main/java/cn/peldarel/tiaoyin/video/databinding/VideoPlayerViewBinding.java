package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.PlayTextureView;
import cn.peldarel.tiaoyin.video.view.CommonMediaPlayer;

public abstract class VideoPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View zanView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final BBImageView coverImage;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mWhisper;

  @NonNull
  public final PlayTextureView textureView;

  @Bindable
  protected int mZanCount;

  protected VideoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View zanView,
      ImageView playIcon,
      BBImageView coverImage,
      PlayTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zanView = zanView;
    this.playIcon = playIcon;
    this.coverImage = coverImage;
    this.textureView = textureView;
  }

  public abstract void setZanCount(@Nullable int zanCount);

  @Nullable
  public int getZanCount() {
    return mZanCount;
  }

  public abstract void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData whisper);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerViewBinding>inflateInternal(inflater, R.layout.video_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerViewBinding>inflateInternal(inflater, R.layout.video_player_view, null, false, component);
  }

  public static VideoPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlayerViewBinding)bind(component, view, R.layout.video_player_view);
  }
}
