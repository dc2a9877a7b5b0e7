/*
 * Holds the root layout and play text view of the audio view binding, plus one nullable
 * WhisperData that getData returns and the subclass's setData assigns.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;

public abstract class WhisperAudioViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView playView;

  /**
   * The subclass setter writes this field; null is allowed, and the portrait URL then resolves to
   * null.
   */
  @Bindable
  protected WhisperData mData;

  protected WhisperAudioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView playView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.playView = playView;
  }

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  public abstract void setData(@Nullable WhisperData data);
}
