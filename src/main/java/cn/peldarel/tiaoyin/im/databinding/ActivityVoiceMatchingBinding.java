/*
 * Holds the views and two bindable values of a voice-matching screen: a cover image, a status
 * label, a cancel button and a player view, plus a status text and a match-state number.
 * Subclasses implement the setters, which store the value and schedule the views to be refreshed.
 * The getters only return the stored fields.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityVoiceMatchingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final PlayerView playerView;

  @Bindable
  protected String mStatusText;

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  /**
   * Only the value 1 is tested by the implementation, where it makes the cancel button visible.
   */
  @Bindable
  protected int mMatchState;

  protected ActivityVoiceMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView statusLabel, TextView cancelButton, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.statusLabel = statusLabel;
    this.cancelButton = cancelButton;
    this.playerView = playerView;
  }

  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setMatchState(int matchState);

  public int getMatchState() {
    return mMatchState;
  }
}
