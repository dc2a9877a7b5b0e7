/*
 * Declares a base binding with no view fields that carries one nullable WhisperVM, which the
 * subclass's setViewModel assigns and the getter returns.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class WhisperCardMaskBinding extends ViewDataBinding {
  @Bindable
  protected WhisperVM mViewModel;

  @Nullable
  public WhisperVM getViewModel() {
    return mViewModel;
  }

  protected WhisperCardMaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WhisperVM viewModel);
}
