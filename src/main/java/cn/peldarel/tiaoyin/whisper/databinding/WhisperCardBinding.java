/*
 * Declares the card binding's views and bindable state: an included bottom binding, the root
 * layout and the card player view, plus a WhisperVM and playback values (muted, start and end
 * progress, speed, autoplay, progress, visibility and position). Boxed fields start as null, while
 * mProgress and mPosition are primitives and read as 0 until assigned. The constructor stores the
 * three view references once, since they are final, and subclasses implement the abstract setters.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;
import cn.peldarel.tiaoyin.whisper.widget.WhisperCardPlayerView;

public abstract class WhisperCardBinding extends ViewDataBinding {
  /**
   * The bottom section is a nested binding, so its own views and variables are reached through
   * this field.
   */
  @NonNull
  public final IncludeItemWhisperBottomBinding bottomBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WhisperCardPlayerView playerView;

  @Bindable
  protected WhisperVM mViewModel;

  @Nullable
  public WhisperVM getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected Boolean mMuted;

  @Nullable
  public Boolean getMuted() {
    return mMuted;
  }

  @Bindable
  protected Float mStartProgress;

  @Nullable
  public Float getStartProgress() {
    return mStartProgress;
  }

  @Bindable
  protected Float mEndProgress;

  @Nullable
  public Float getEndProgress() {
    return mEndProgress;
  }

  @Bindable
  protected Float mSpeed;

  @Nullable
  public Float getSpeed() {
    return mSpeed;
  }

  @Bindable
  protected Boolean mAutoPlay;

  @Nullable
  public Boolean getAutoPlay() {
    return mAutoPlay;
  }

  /**
   * This field is a primitive, so getProgress never returns null and returns 0 before any set.
   */
  @Bindable
  protected float mProgress;

  @Nullable
  public float getProgress() {
    return mProgress;
  }

  @Bindable
  protected Boolean mVisible;

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * This field is a primitive, so getPosition returns 0 until a value is assigned.
   */
  @Bindable
  protected int mPosition;

  @Nullable
  public int getPosition() {
    return mPosition;
  }

  /**
   * Takes the three views in the same order as the fields and stores each one exactly once after
   * ViewDataBinding is set up.
   */
  protected WhisperCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemWhisperBottomBinding bottomBinding, RelativeLayout rootLayout,
      WhisperCardPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.rootLayout = rootLayout;
    this.playerView = playerView;
  }

  public abstract void setViewModel(@Nullable WhisperVM viewModel);

  public abstract void setMuted(@Nullable Boolean muted);

  public abstract void setStartProgress(@Nullable Float startProgress);

  public abstract void setEndProgress(@Nullable Float endProgress);

  public abstract void setSpeed(@Nullable Float speed);

  public abstract void setProgress(float progress);
}
