/*
 * Declares the binding for the whisper detail layout. It exposes two nested bindings, one for the
 * card and one for the top item, and holds a WhisperVM. Subclasses push that model into the views
 * when setViewModel is called and a rebind runs.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class WhisperDetailBinding extends ViewDataBinding {
  @NonNull
  public final WhisperCardBinding whisperCard;

  @NonNull
  public final IncludeItemWhisperTopBinding whisperTop;

  @Bindable
  protected WhisperVM mViewModel;

  protected WhisperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhisperCardBinding whisperCard, IncludeItemWhisperTopBinding whisperTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whisperCard = whisperCard;
    this.whisperTop = whisperTop;
  }

  public abstract void setViewModel(@Nullable WhisperVM viewModel);

  @Nullable
  public WhisperVM getViewModel() {
    return mViewModel;
  }
}
