/*
 * Declares the holder for a feed item layout: a MediaPlayerView, topic and stick-top text views,
 * and two nested bindings, one for the user header and one for the bottom action bar, plus a
 * nullable WhisperData. The constructor receives the located views and nested bindings and keeps
 * them in final fields, and subclasses do the binding.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView;

public abstract class WhisperItem4Binding extends ViewDataBinding {
  @NonNull
  public final WhisperItemBottomBinding bottomBinding;

  @NonNull
  public final MediaPlayerView mediaPlayer;

  @NonNull
  public final TextView stickTopText;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final WhisperUserBinding userBinding;

  /**
   * Holds the bound item; getData returns it, or null until it is set.
   */
  @Bindable
  protected WhisperData mData;

  @Nullable
  public WhisperData getData() {
    return mData;
  }
  protected WhisperItem4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaPlayerView mediaPlayer, WhisperItemBottomBinding bottomBinding, TextView topicText,
      TextView stickTopText, WhisperUserBinding userBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaPlayer = mediaPlayer;
    this.bottomBinding = bottomBinding;
    this.topicText = topicText;
    this.stickTopText = stickTopText;
    this.userBinding = userBinding;
  }
}
