package cn.peldarel.tiaoyin.video.databinding;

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

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.PlayTextureView;
import cn.peldarel.tiaoyin.video.view.CommonMediaPlayer;

public abstract class HomeWhisperPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View playToggle;

  @NonNull
  public final ImageView ivBackground;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

  @NonNull
  public final PlayTextureView textureView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final BBImageView cover;

  @Bindable
  protected Object mCardPauseEnabled;

  @Bindable
  protected int mPlayState;

  protected HomeWhisperPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View playToggle,
      ImageView ivBackground,
      PlayTextureView textureView,
      TextView durationText,
      BBImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playToggle = playToggle;
    this.ivBackground = ivBackground;
    this.textureView = textureView;
    this.durationText = durationText;
    this.cover = cover;
  }

  public abstract void setCardPauseEnabled(@Nullable Object cardPauseEnabled);

  @Nullable
  public Object getCardPauseEnabled() {
    return mCardPauseEnabled;
  }

  public abstract void setPlayState(@Nullable int playState);

  @Nullable
  public int getPlayState() {
    return mPlayState;
  }

  public abstract void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
    return mData;
  }

  @NonNull
  public static HomeWhisperPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWhisperPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWhisperPlayerViewBinding>inflateInternal(inflater, R.layout.home_whisper_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWhisperPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWhisperPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeWhisperPlayerViewBinding>inflateInternal(inflater, R.layout.home_whisper_player_view, null, false, component);
  }

  public static HomeWhisperPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWhisperPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWhisperPlayerViewBinding)bind(component, view, R.layout.home_whisper_player_view);
  }
}
