/*
 * Declares the typed view of the song-record completion layout: nine views resolved once into
 * final fields, plus five bindable values with abstract setters. A subclass implements the setters
 * and decides how each change reaches the views. The getters here return the stored value
 * unchanged.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

public abstract class SongRecordCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BBImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  /**
   * The SongInfo, User and StateViewModel fields stay null until their setters run, and their
   * getters return null in that case.
   */
  @Bindable
  protected SongInfo songInfo;

  @Bindable
  protected User user;

  @Bindable
  protected StateViewModel stateViewModel;

  @Bindable
  protected String caption;

  /**
   * Primitive, so it starts false and cannot hold null, unlike the other bindable values.
   */
  @Bindable
  protected boolean flag;

  /**
   * Takes views the subclass has already looked up and stores each in its matching field.
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots.
   */
  protected SongRecordCompleteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, FrameLayout playerFrame, TextView timeText,
      RelativeLayout contentLayout, AudioPlayerView audioPlayer, RelativeLayout rootLayout,
      BBImageView avatar, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.playerFrame = playerFrame;
    this.timeText = timeText;
    this.contentLayout = contentLayout;
    this.audioPlayer = audioPlayer;
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.descText = descText;
  }

  /**
   * Implementations store into the protected fields that the getters below return.
   */
  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  public abstract void setUser(@Nullable User user);

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public abstract void setCaption(@Nullable String caption);

  public abstract void setFlag(boolean flag);

    @Nullable
    public SongInfo getSongInfo() {
        return songInfo;
    }

    @Nullable
    public User getUser() {
        return user;
    }

    @Nullable
    public StateViewModel getStateViewModel() {
        return stateViewModel;
    }

    @Nullable
    public String getCaption() {
        return caption;
    }

    @Nullable
    public boolean getFlag() {
        return flag;
    }
}
