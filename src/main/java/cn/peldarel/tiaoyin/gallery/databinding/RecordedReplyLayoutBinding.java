/*
 * Holds typed references to the views of the recorded-reply layout and four bindable variables:
 * user, whisper, state view model and position. The views are a constraint root, a card player, a
 * player frame, an audio player and two image views. Subclasses implement the setters, and each
 * setter decides whether a change schedules a rebind. The getters return the stored value as is.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.CardPlayerView;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

public abstract class RecordedReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardPlayerView card;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final BBImageView portraitBg;

  /**
   * Its user base's portrait URL is what the implementation loads into the portrait image.
   */
  @Bindable
  protected User user;

  /**
   * Set under the BR.data id; the implementation hands the whole object to the card.
   */
  @Bindable
  protected WhisperData whisper;

  /**
   * Its score level and focus flag control the player frame and the card.
   */
  @Bindable
  protected StateViewModel stateViewModel;

  /**
   * A boxed Integer, so it stays null until a position is set.
   */
  @Bindable
  protected Integer position;

  /**
   * Stores each view exactly once. The argument order must match the implementation's slot
   * mapping.
   */
  protected RecordedReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardPlayerView card, FrameLayout playerFrame,
      AudioPlayerView audioPlayer, BBImageView portrait, BBImageView portraitBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.card = card;
    this.playerFrame = playerFrame;
    this.audioPlayer = audioPlayer;
    this.portrait = portrait;
    this.portraitBg = portraitBg;
  }

  public abstract void setUser(@Nullable User user);

  public abstract void setWhisper(@Nullable WhisperData whisper);

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public User getUser() {
        return user;
    }

    @Nullable
    public WhisperData getWhisper() {
        return whisper;
    }

    @Nullable
    public StateViewModel getStateViewModel() {
        return stateViewModel;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }
}
