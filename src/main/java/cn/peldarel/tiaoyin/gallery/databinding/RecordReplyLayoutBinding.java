/*
 * Holds typed references to the views of the record-reply layout and three bindable variables:
 * song, whisper and state view model. The views are an included chord binding, the song container,
 * the chord text, the first-lyric text, the player and an outer container. Subclasses supply the
 * setters, and each setter decides whether a change schedules a rebind. The getters only return
 * the last stored value, so a getter reflects the latest setter call even before the views have
 * been rebound.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView;

public abstract class RecordReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeChordLayoutBinding chordLayout;

  @NonNull
  public final LinearLayout songContainer;

  @NonNull
  public final ChordsTextView chordsTextView;

  @NonNull
  public final TextView firstLyric;

  @NonNull
  public final SplayPlayerView player;

  @NonNull
  public final LinearLayout container;

  /**
   * Read by the implementation's executeBindings, which passes it to the included chord binding.
   */
  @Bindable
  protected SongInfo song;

  /**
   * Kept under the BR.data id rather than a whisper id; its voice URL feeds the player.
   */
  @Bindable
  protected WhisperData whisper;

  /**
   * Drives the player's visibility and is also passed to the chord binding.
   */
  @Bindable
  protected StateViewModel stateViewModel;

  /**
   * Stores each view exactly as passed, and nothing reassigns the fields later. The implementation
   * must pass the mapped slots in this argument order, or views end up in the wrong fields without
   * any error.
   */
  protected RecordReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeChordLayoutBinding chordLayout, LinearLayout songContainer,
      ChordsTextView chordsTextView, TextView firstLyric, SplayPlayerView player,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordLayout = chordLayout;
    this.songContainer = songContainer;
    this.chordsTextView = chordsTextView;
    this.firstLyric = firstLyric;
    this.player = player;
    this.container = container;
  }

  public abstract void setSong(@Nullable SongInfo song);

  public abstract void setWhisper(@Nullable WhisperData whisper);

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

    @Nullable
    public SongInfo getSong() {
        return song;
    }

    @Nullable
    public WhisperData getWhisper() {
        return whisper;
    }

    @Nullable
    public StateViewModel getStateViewModel() {
        return stateViewModel;
    }
}
