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
  @NonNull
  public final IncludeItemWhisperBottomBinding bottomBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WhisperCardPlayerView playerView;

  @Bindable
  protected WhisperVM viewModel;

  @Bindable
  protected Boolean muted;

  @Bindable
  protected Float startProgress;

  @Bindable
  protected Float endProgress;

  @Bindable
  protected Float speed;

  @Bindable
  protected Boolean autoPlay;

  @Bindable
  protected float progress;

  @Bindable
  protected Boolean visible;

  @Bindable
  protected int position;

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
