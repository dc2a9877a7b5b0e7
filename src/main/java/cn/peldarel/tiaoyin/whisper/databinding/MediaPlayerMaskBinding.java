package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;
import cn.peldarel.tiaoyin.whisper.widget.CardGiftRankView;

public abstract class MediaPlayerMaskBinding extends ViewDataBinding {
  @NonNull
  public final CardGiftRankView giftRankView;

  @Bindable
  protected WhisperVM mVm;

  protected MediaPlayerMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardGiftRankView giftRankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRankView = giftRankView;
  }

  public abstract void setVm(@Nullable WhisperVM vm);

  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }

  @NonNull
  public static MediaPlayerMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaPlayerMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaPlayerMaskBinding>inflateInternal(inflater, R.layout.media_player_mask, root, attachToRoot, component);
  }

  @NonNull
  public static MediaPlayerMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaPlayerMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MediaPlayerMaskBinding>inflateInternal(inflater, R.layout.media_player_mask, null, false, component);
  }

  public static MediaPlayerMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaPlayerMaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (MediaPlayerMaskBinding)bind(component, view, R.layout.media_player_mask);
  }
}
