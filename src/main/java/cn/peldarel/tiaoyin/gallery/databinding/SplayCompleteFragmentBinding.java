/*
 * Declares the view handles and bindable values for a layout that shows a song's lyric text, chord
 * views, a user portrait and record controls. It holds nine public view fields fixed at
 * construction, plus a song, a user and a record state that decide what is shown. Subclasses
 * implement the three setters, which store the value into the protected field. The getters here
 * only read those fields back, so each returns null until its setter has run.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SplayCompleteFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView chordsTextView;

  @NonNull
  public final cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView chordsView;

  @NonNull
  public final android.widget.TextView recordHintText;

  @NonNull
  public final cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView audioPlayerView;

  @NonNull
  public final cn.peldarel.bblib.view.BBImageView portraitImage;

  @NonNull
  public final android.widget.TextView stateText;

  @NonNull
  public final android.widget.ImageButton recordButton;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.SongInfo mSongInfo;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.User mUser;

  @Bindable
  protected cn.peldarel.tiaoyin.common.record.RecordState mRecordState;

  /**
   * Takes views the subclass has already located; the view fields are final, so they cannot be
   * swapped after construction.
   */
  protected SplayCompleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView chordsTextView,
        cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView chordsView,
        android.widget.TextView recordHintText,
        cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView audioPlayerView,
        cn.peldarel.bblib.view.BBImageView portraitImage,
        android.widget.TextView stateText,
        android.widget.ImageButton recordButton,
        android.widget.FrameLayout frameLayout,
        com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordsTextView = chordsTextView;
    this.chordsView = chordsView;
    this.recordHintText = recordHintText;
    this.audioPlayerView = audioPlayerView;
    this.portraitImage = portraitImage;
    this.stateText = stateText;
    this.recordButton = recordButton;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the value and schedule a rebind so it reaches the views; null is
   * accepted.
   */
  public abstract void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo songInfo);

  public abstract void setRecordState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState recordState);

  public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);


    @Nullable
    public cn.peldarel.tiaoyin.common.bean.SongInfo getSongInfo() {
        return mSongInfo;
    }

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.User getUser() {
        return mUser;
    }

    @Nullable
    public cn.peldarel.tiaoyin.common.record.RecordState getRecordState() {
        return mRecordState;
    }
}
