/*
 * Abstract base holding the views and bound variables of a media whisper item with a stick-top
 * label and two nested bindings, a user header and a bottom bar. Subclasses hand in the views they
 * have already located through the constructor, which stores them in final fields. mData and mVm
 * are only read here; writing them is left to subclasses.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView;

public abstract class RecommendWhisperItem4Binding extends ViewDataBinding {
  @NonNull
  public final MediaPlayerView mediaPlayerView;

  @NonNull
  public final WhisperItemBottomBinding whisperItemBottom;

  @NonNull
  public final TextView stickTopLabel;

  @NonNull
  public final RecWhisperUserBinding recWhisperUser;

  @Bindable
  protected WhisperData mData;

  @Nullable
  public WhisperData getData() {
    return mData;
  }
  @Bindable
  protected WhisperVM mVm;

  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }
  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * implementation passes 3.
   */
  protected RecommendWhisperItem4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaPlayerView mediaPlayerView, WhisperItemBottomBinding whisperItemBottom,
      TextView stickTopLabel, RecWhisperUserBinding recWhisperUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaPlayerView = mediaPlayerView;
    this.whisperItemBottom = whisperItemBottom;
    this.stickTopLabel = stickTopLabel;
    this.recWhisperUser = recWhisperUser;
  }
}
