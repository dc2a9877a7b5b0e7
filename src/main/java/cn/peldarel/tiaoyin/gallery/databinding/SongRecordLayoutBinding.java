/*
 * Declares the base binding for a song-recording screen. It holds eleven references: nine views,
 * plus an IncludeSongRecordSegmentBinding and an IncludeChordLayoutBinding. It also holds six
 * bindable inputs: song info, whisper data, state view model, a playing flag, user and duration. A
 * concrete subclass must supply the six abstract setters. This class only stores the references
 * and exposes four of the inputs through getters.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.WaveView;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView;

public abstract class SongRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSongRecordSegmentBinding segmentLayout;

  @NonNull
  public final LinearLayout segmentContainer;

  @NonNull
  public final IncludeChordLayoutBinding chordLayout;

  @NonNull
  public final LinearLayout lyricContainer;

  @NonNull
  public final ChordsTextView chordsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View backView;

  @NonNull
  public final SplayPlayerView player;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout screenRecordedView;

  @NonNull
  public final WaveView wave;

  @Bindable
  protected SongInfo songInfo;

  @Bindable
  protected WhisperData whisperData;

  @Bindable
  protected StateViewModel viewModel;

  /**
   * A primitive, so it reads false until setPlaying is called.
   */
  @Bindable
  protected boolean playing;

  /**
   * user and duration have abstract setters but no getters in this class.
   */
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.User user;

  @Bindable
  protected String duration;

  /**
   * Stores each reference exactly as passed. _localFieldCount is forwarded to ViewDataBinding,
   * which sizes its table of observed fields by it.
   */
  protected SongRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSongRecordSegmentBinding segmentLayout, LinearLayout segmentContainer,
      IncludeChordLayoutBinding chordLayout, LinearLayout lyricContainer, ChordsTextView chordsText,
      TextView titleText, View backView, SplayPlayerView player, TextView statusText,
      RelativeLayout screenRecordedView, WaveView wave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentLayout = segmentLayout;
    this.segmentContainer = segmentContainer;
    this.chordLayout = chordLayout;
    this.lyricContainer = lyricContainer;
    this.chordsText = chordsText;
    this.titleText = titleText;
    this.backView = backView;
    this.player = player;
    this.statusText = statusText;
    this.screenRecordedView = screenRecordedView;
    this.wave = wave;
  }

  /**
   * Abstract: the concrete binding decides which dirty bits each setter sets and whether it
   * requests a rebind.
   */
  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  public abstract void setWhisperData(@Nullable WhisperData whisperData);

  public abstract void setViewModel(@Nullable StateViewModel viewModel);

  public abstract void setPlaying(boolean playing);

  public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);

  public abstract void setDuration(@Nullable String duration);

    @Nullable
    public SongInfo getSongInfo() {
        return songInfo;
    }

    @Nullable
    public WhisperData getWhisperData() {
        return whisperData;
    }

    @Nullable
    public StateViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public boolean getPlaying() {
        return playing;
    }
}
