/*
 * Declares the binding for the other-user image block: an ImageGridWidget plus two bindable
 * inputs. One is a visibility switch; the other is the WhisperData whose pictures fill the grid.
 * Implementations set each input, mark it dirty and rebind, and the getters return what was last
 * set.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.ImageGridWidget;

public abstract class WhisperImageOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageGridWidget imageGrid;

  /**
   * Defaults to false, so until setVisible(true) is called the first pass hides the block.
   */
  @Bindable
  protected boolean mVisible;

  @Nullable
  public boolean getVisible() {
    return mVisible;
  }
  @Bindable
  protected WhisperData mWhisperData;

  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }
  protected WhisperImageOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridWidget imageGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGrid = imageGrid;
  }

  public abstract void setVisible(boolean visible);

  public abstract void setWhisperData(@Nullable WhisperData whisperData);
}
