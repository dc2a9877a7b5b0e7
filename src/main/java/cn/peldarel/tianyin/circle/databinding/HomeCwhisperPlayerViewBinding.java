package cn.peldarel.tianyin.circle.databinding;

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
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tiaoyin.video.PlayTextureView;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class HomeCwhisperPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView coverView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final PlayTextureView textureView;

  @NonNull
  public final ImageView toggleView;

  @NonNull
  public final android.view.View muteView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final android.view.View muteButton;

  @NonNull
  public final android.view.View muted;

  @Bindable
  protected int mPlayState;

  @Bindable
  protected CWhisper mWhisper;

  @Bindable
  protected Boolean mCardMuted;

  @Bindable
  protected boolean mCardPauseEnabled;

  protected HomeCwhisperPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView coverView,
      TextView durationText,
      PlayTextureView textureView,
      ImageView toggleView,
      android.view.View muteView,
      ImageView playButton,
      android.view.View muteButton,
      android.view.View muted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.durationText = durationText;
    this.textureView = textureView;
    this.toggleView = toggleView;
    this.muteView = muteView;
    this.playButton = playButton;
    this.muteButton = muteButton;
    this.muted = muted;
  }

  public abstract void setPlayState(@Nullable int playState);

  @Nullable
  public int getPlayState() {
    return mPlayState;
  }

  public abstract void setCardPauseEnabled(@Nullable boolean cardPauseEnabled);

  @Nullable
  public boolean getCardPauseEnabled() {
    return mCardPauseEnabled;
  }

  @NonNull
  public static HomeCwhisperPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCwhisperPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCwhisperPlayerViewBinding>inflateInternal(inflater, R.layout.home_cwhisper_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCwhisperPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCwhisperPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCwhisperPlayerViewBinding>inflateInternal(inflater, R.layout.home_cwhisper_player_view, null, false, component);
  }

  public static HomeCwhisperPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCwhisperPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCwhisperPlayerViewBinding)bind(component, view, R.layout.home_cwhisper_player_view);
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  @Nullable
  public CWhisper getWhisper() {
    return mWhisper;
  }

  public abstract void setCardMuted(@Nullable Boolean cardMuted);

  @Nullable
  public Boolean getCardMuted() {
    return mCardMuted;
  }
}
