/*
 * Declares the typed view handles and the bindable whisper, play state and muted variables for the
 * chorus card list play widget. A concrete subclass implements the setters and turns these
 * variables into view updates, while the getters here only return the last value stored.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;

public abstract class WidgetWhisperChorusCardListPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final ImageView zan;

  @Bindable
  protected WhisperData mWhisper;

  @Bindable
  protected int mPlayState;

  /**
   * Returns the value the setter last stored; an unset play state reads as 0.
   */
  @Nullable
  public int getPlayState() {
    return mPlayState;
  }
  @Bindable
  protected Boolean mMuted;

  @Nullable
  public Boolean getMuted() {
    return mMuted;
  }
  /**
   * Keeps the five views found by the subclass and passes the local field count to
   * ViewDataBinding, which uses it to track observed fields.
   */
  protected WidgetWhisperChorusCardListPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ImageView likeIcon, TextView name,
      ImageView volumeIcon, ImageView zan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.likeIcon = likeIcon;
    this.name = name;
    this.volumeIcon = volumeIcon;
    this.zan = zan;
  }

  public abstract void setWhisper(@Nullable WhisperData whisper);

  @Nullable
  public WhisperData getWhisper() {
    return mWhisper;
  }

  public abstract void setPlayState(int playState);

  public abstract void setMuted(@Nullable Boolean muted);
}
