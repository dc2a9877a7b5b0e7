/*
 * Holds the back button, the match status tip and the video player view of the matching screen;
 * this binding has no variables.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityImMatchingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView matchStatusTip;

  @NonNull
  public final PlayerView playerView;

  /**
   * Each view reference is assigned once here and never reassigned.
   */
  protected ActivityImMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView matchStatusTip, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.matchStatusTip = matchStatusTip;
    this.playerView = playerView;
  }
}
