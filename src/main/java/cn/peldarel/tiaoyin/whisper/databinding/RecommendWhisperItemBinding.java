/*
 * Abstract base for a text-and-audio whisper item. It holds an audio view, an expandable text view
 * with its inner text and toggle button, and nested user-header and bottom-bar bindings.
 * Subclasses pass the located views to the constructor, which stores them in final fields. data is
 * the only bound variable, readable through getData.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.widget.WhisperAudioView;
import cn.peldarel.tiaoyin.whisper.widget.WhisperExpandableTextView;

public abstract class RecommendWhisperItemBinding extends ViewDataBinding {
  @NonNull
  public final WhisperAudioView audioView;

  @NonNull
  public final TextView expandCollapseButton;

  @NonNull
  public final WhisperExpandableTextView expandableTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final WhisperItemBottomBinding whisperItemBottom;

  @NonNull
  public final RecWhisperUserBinding recWhisperUser;

  /**
   * Set only by the subclass; getData returns whatever was last set, including null.
   */
  @Bindable
  protected WhisperData mData;

  @Nullable
  public WhisperData getData() {
    return mData;
  }
  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 2, one for each
   * observed child binding.
   */
  protected RecommendWhisperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhisperAudioView audioView, TextView expandCollapseButton,
      WhisperExpandableTextView expandableTextView, TextView expandableText,
      WhisperItemBottomBinding whisperItemBottom, RecWhisperUserBinding recWhisperUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.expandCollapseButton = expandCollapseButton;
    this.expandableTextView = expandableTextView;
    this.expandableText = expandableText;
    this.whisperItemBottom = whisperItemBottom;
    this.recWhisperUser = recWhisperUser;
  }
}
