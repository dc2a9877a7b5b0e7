/*
 * Declares the holder for the reply icon view, with a nullable WhisperVM, which the bottom bar
 * passes down through setVm, and a nullable WhisperData. The constructor keeps the located
 * ImageView in a final field, and subclasses implement setVm and setData.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class WhisperReplyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView replyIcon;

  @Bindable
  protected WhisperVM mVm;

  /**
   * Returns the view model last given to setVm, or null.
   */
  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }

  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

  public abstract void setData(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);

  @androidx.annotation.Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
    return mData;
  }

  protected WhisperReplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView replyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyIcon = replyIcon;
  }

  public abstract void setVm(@Nullable WhisperVM vm);
}
