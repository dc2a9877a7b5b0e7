/*
 * Declares the holder for a bottom action bar: a more button and three nested bindings for the
 * reply, share and zan views, with two nullable variables, a WhisperVM and a WhisperData.
 * Subclasses implement setVm and setData. The constructor receives the located button and nested
 * bindings and stores them in final fields.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class WhisperItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final WhisperReplyViewBinding replyBinding;

  @NonNull
  public final WhisperShareViewBinding shareBinding;

  @NonNull
  public final WhisperZanViewBinding zanBinding;

  /**
   * View model that subclasses read to drive the bar; it is null until setVm is called.
   */
  @Bindable
  protected WhisperVM mVm;

  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }

  /**
   * Second bindable variable alongside mVm; getData returns whatever setData last stored.
   */
  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

  public abstract void setData(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);

  @androidx.annotation.Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
    return mData;
  }

  protected WhisperItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton moreButton, WhisperReplyViewBinding replyBinding,
      WhisperShareViewBinding shareBinding, WhisperZanViewBinding zanBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.replyBinding = replyBinding;
    this.shareBinding = shareBinding;
    this.zanBinding = zanBinding;
  }

  public abstract void setVm(@Nullable WhisperVM vm);
}
