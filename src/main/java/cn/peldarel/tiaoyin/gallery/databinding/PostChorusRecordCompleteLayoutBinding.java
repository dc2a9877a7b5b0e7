/*
 * Declares the views and bindable state for the screen shown after a chorus recording is finished.
 * It exposes the back button, avatar, comment input, audio player, wave and lyric containers,
 * scroll view, recorded label, volume control and title. It also holds a user, song info, state
 * view model, portrait URL and a completed flag. A subclass supplies the concrete views through
 * the constructor and implements the five setters. The getters return the stored fields directly.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.VolumeChangeView;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

public abstract class PostChorusRecordCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final EmojiconEditText commentInput;

  @NonNull
  public final AudioPlayerView playerView;

  @NonNull
  public final RelativeLayout waveContainer;

  @NonNull
  public final TextView lyricText;

  @NonNull
  public final RelativeLayout lyricContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView screenRecordedText;

  @NonNull
  public final VolumeChangeView volumeView;

  @NonNull
  public final TextView titleText;

  /**
   * Set through setUser. The subclass reads this user's userBase portraitUrl to load the avatar.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected SongInfo mSongInfo;

  /**
   * Set through setViewModel. The subclass reads getScoreLevel from it to decide whether the
   * volume view is shown.
   */
  @Bindable
  protected StateViewModel mViewModel;

  @Bindable
  protected String mPortraitUrl;

  /**
   * A primitive field, so it defaults to false and getCompleted never returns null.
   */
  @Bindable
  protected boolean mCompleted;

  /**
   * The parameters arrive in a different order from the field assignments below. A subclass must
   * pass each view in its matching parameter position, because views of the same type, such as the
   * three TextViews, can be swapped without a compile error.
   */
  protected PostChorusRecordCompleteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, EmojiconEditText commentInput, TextView lyricText,
      RelativeLayout lyricContainer, AudioPlayerView playerView, RelativeLayout waveContainer,
      BBImageView avatarImage, TextView screenRecordedText, ScrollView scrollView, TextView titleText,
      VolumeChangeView volumeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.commentInput = commentInput;
    this.playerView = playerView;
    this.waveContainer = waveContainer;
    this.lyricText = lyricText;
    this.lyricContainer = lyricContainer;
    this.scrollView = scrollView;
    this.screenRecordedText = screenRecordedText;
    this.volumeView = volumeView;
    this.titleText = titleText;
  }

  /**
   * The five setters are abstract. The subclass decides which of them mark the binding dirty and
   * request a rebind.
   */
  public abstract void setUser(@Nullable User User);

  public abstract void setSongInfo(@Nullable SongInfo SongInfo);

  public abstract void setViewModel(@Nullable StateViewModel ViewModel);

  public abstract void setPortraitUrl(@Nullable String portraitUrl);

  public abstract void setCompleted(boolean completed);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @Nullable
    public SongInfo getSongInfo() {
        return mSongInfo;
    }

    @Nullable
    public StateViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public String getPortraitUrl() {
        return mPortraitUrl;
    }

    @Nullable
    public boolean getCompleted() {
        return mCompleted;
    }
}
