/*
 * Abstract binding for the finished-recording screen. It exposes five views found in the inflated
 * layout and holds five bindable values: the completed flag, lyric, state view model, song and
 * user. The constructor only stores the views it is given. The setters are abstract, and the
 * getters return the stored fields.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

public abstract class AccompanySingRecordCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout effectSelect;

  @NonNull
  public final RelativeLayout lyricContainer;

  @NonNull
  public final AudioPlayerView player;

  @NonNull
  public final RelativeLayout playerWave;

  @NonNull
  public final BBImageView portraitView;

  /**
   * A primitive, so it reads false until setCompleted assigns it.
   */
  @Bindable
  protected boolean mCompleted;

  @Bindable
  protected String mLyric;

  @Bindable
  protected StateViewModel mStateViewModel;

  @Bindable
  protected SongInfo mSong;

  @Bindable
  protected User mUser;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * its bindings array.
   */
  protected AccompanySingRecordCompleteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout effectSelect, RelativeLayout lyricContainer,
      AudioPlayerView player, RelativeLayout playerWave, BBImageView portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectSelect = effectSelect;
    this.lyricContainer = lyricContainer;
    this.player = player;
    this.playerWave = playerWave;
    this.portraitView = portraitView;
  }

  public abstract void setLyric(@Nullable String lyric);

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public abstract void setSong(@Nullable SongInfo song);

  public abstract void setUser(@Nullable User user);

    @Nullable
    public boolean getCompleted() {
        return mCompleted;
    }

    public abstract void setCompleted(@Nullable boolean completed);

    @Nullable
    public String getLyric() {
        return mLyric;
    }

    @Nullable
    public StateViewModel getStateViewModel() {
        return mStateViewModel;
    }

    @Nullable
    public SongInfo getSong() {
        return mSong;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }
}
