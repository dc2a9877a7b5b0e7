package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;
import cn.peldarel.tiaoyin.common.widget.GiftBatterAnimView;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.widget.ChorusCardView;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class WhisperCardPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final MediaPlayerView mediaPlayer;

  @NonNull
  public final BBSVGAImageView contentView;

  @NonNull
  public final GiftBatterAnimView giftStub;

  @NonNull
  public final ChorusCardView viewModel;

  @NonNull
  public final SVGAImageView svgaView;

  @Bindable
  protected boolean mOpenPause;

  protected WhisperCardPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaPlayerView mediaPlayer,
      BBSVGAImageView contentView,
      GiftBatterAnimView giftStub,
      ChorusCardView viewModel,
      SVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaPlayer = mediaPlayer;
    this.contentView = contentView;
    this.giftStub = giftStub;
    this.viewModel = viewModel;
    this.svgaView = svgaView;
  }

  public abstract void setOpenPause(@Nullable boolean openPause);

  @Nullable
  public boolean getOpenPause() {
    return mOpenPause;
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
