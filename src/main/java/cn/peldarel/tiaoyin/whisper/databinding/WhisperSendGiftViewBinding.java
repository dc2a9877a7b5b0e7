/*
 * Declares the holder for a send-gift icon view with one nullable WhisperVM variable. The
 * constructor keeps the located ImageView in a final field, and subclasses implement setVm to
 * supply the value that getVm returns.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class WhisperSendGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sendGiftIcon;

  @Bindable
  protected WhisperVM mVm;

  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }
  protected WhisperSendGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sendGiftIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendGiftIcon = sendGiftIcon;
  }

  public abstract void setVm(@Nullable WhisperVM vm);
}
