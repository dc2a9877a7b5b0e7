package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.databinding.ViewStubProxy;
import cn.peldarel.bblib.view.ExpandTextView;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class WhisperCardPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final MediaPlayerView mediaPlayer;

  @NonNull
  public final ExpandTextView contentView;

  @NonNull
  public final ViewStubProxy giftStub;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final WhisperCardMaskBinding lyricBinding;

  @NonNull
  public final SVGAImageView svgaView;

  @Bindable
  protected boolean mOpenPause;

  @Bindable
  protected WhisperVM mViewModel;

  @Bindable
  protected WhisperVM mVm;

  protected WhisperCardPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaPlayerView mediaPlayer,
      ExpandTextView contentView,
      ViewStubProxy giftStub,
      FrameLayout cardContainer,
      WhisperCardMaskBinding lyricBinding,
      SVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaPlayer = mediaPlayer;
    this.contentView = contentView;
    this.giftStub = giftStub;
    this.cardContainer = cardContainer;
    this.lyricBinding = lyricBinding;
    this.svgaView = svgaView;
  }

  public abstract void setOpenPause(@Nullable boolean openPause);

  @Nullable
  public boolean getOpenPause() {
    return mOpenPause;
  }

  public abstract void setViewModel(@Nullable WhisperVM viewModel);

  @Nullable
  public WhisperVM getViewModel() {
    return mViewModel;
  }

  public abstract void setVm(@Nullable WhisperVM vm);

  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }

  @NonNull
  public static WhisperCardPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperCardPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhisperCardPlayerViewBinding>inflateInternal(inflater, R.layout.whisper_card_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static WhisperCardPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperCardPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WhisperCardPlayerViewBinding>inflateInternal(inflater, R.layout.whisper_card_player_view, null, false, component);
  }

  public static WhisperCardPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhisperCardPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhisperCardPlayerViewBinding)bind(component, view, R.layout.whisper_card_player_view);
  }
}
