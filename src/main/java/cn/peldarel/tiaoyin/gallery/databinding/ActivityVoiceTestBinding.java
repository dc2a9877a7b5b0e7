/*
 * Declares the binding for the voice test screen: sixteen views, among them an ImageButton, a
 * CircularProgressBar, an AudioPlayerView, layouts and several text and image views, plus two
 * bindable values, a TestCard and a RecordState. Subclasses implement both setters. The getters
 * return whatever was last stored, which is null until set.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.TestCard;
import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ActivityVoiceTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  /**
   * Last card stored by the implementing binding; getTestCard returns it unchanged.
   */
  @Bindable
  protected TestCard mTestCard;

  /**
   * Last record state stored by the implementing binding; getRecordState returns it and gives null
   * until one is set.
   */
  @Bindable
  protected RecordState mRecordState;

  /**
   * The parameters arrive in a different order from the field declarations, and each one is
   * assigned by name. A subclass must therefore pass the views in this parameter order, starting
   * with playIcon and ending with closeIcon, or views land in the wrong fields.
   */
  protected ActivityVoiceTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon, TextView titleText, TextView timeText, TextView durationText,
      TextView statusText, LinearLayout actionLayout, LinearLayout infoLayout, TextView hintText,
      ImageView avatarIcon, AudioPlayerView audioPlayer, TextView nameText, TextView countText,
      ImageButton recordButton, FrameLayout container, CircularProgressBar progressBar,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.audioPlayer = audioPlayer;
    this.container = container;
    this.avatarIcon = avatarIcon;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.durationText = durationText;
    this.hintText = hintText;
    this.infoLayout = infoLayout;
    this.playIcon = playIcon;
    this.timeText = timeText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.recordButton = recordButton;
    this.statusText = statusText;
    this.nameText = nameText;
  }

  public abstract void setTestCard(@Nullable TestCard testCard);

  @Nullable
  public TestCard getTestCard() {
    return mTestCard;
  }

  public abstract void setRecordState(@Nullable RecordState recordState);

    @Nullable
    public RecordState getRecordState() {
        return mRecordState;
    }
}
