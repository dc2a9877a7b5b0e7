/*
 * Declares the views and bindable state for the chorus recording screen. It exposes the content,
 * header and bottom layouts, chord and segment sub-bindings, a chords text view, a divider, a
 * player view and the name and time labels. It also keeps song info, a StateViewModel and whisper
 * data for binding. A subclass passes the concrete views and sub-bindings to the constructor and
 * implements the three setters. The getters return the stored fields as they are.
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
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView;

public abstract class PostChorusRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A binding for an included layout rather than a view. Its own views are reached through this
   * object.
   */
  @NonNull
  public final IncludeChordLayoutBinding chordLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ChordsTextView chordsText;

  @NonNull
  public final View divider;

  @NonNull
  public final SplayPlayerView playerView;

  /**
   * Another included layout binding, held the same way as chordLayout.
   */
  @NonNull
  public final IncludeSongRecordSegmentBinding segmentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected SongInfo mSongInfo;

  @Bindable
  protected StateViewModel mViewModel;

  @Bindable
  protected WhisperData mWhisperData;

  /**
   * The parameter order differs from the field assignment order. For example, timeText comes
   * before segmentLayout here but is assigned last, so callers must match the parameter positions
   * exactly, especially for the two TextViews.
   */
  protected PostChorusRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, IncludeChordLayoutBinding chordLayout, LinearLayout bottomLayout,
      ChordsTextView chordsText, View divider, SplayPlayerView playerView, TextView timeText,
      IncludeSongRecordSegmentBinding segmentLayout, RelativeLayout headerLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.chordLayout = chordLayout;
    this.bottomLayout = bottomLayout;
    this.chordsText = chordsText;
    this.playerView = playerView;
    this.segmentLayout = segmentLayout;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.divider = divider;
    this.timeText = timeText;
  }

  /**
   * These setters are abstract. Whether they mark the binding dirty or request a rebind is left to
   * the subclass.
   */
  public abstract void setSongInfo(@Nullable SongInfo SongInfo);

  public abstract void setViewModel(@Nullable StateViewModel ViewModel);

  public abstract void setWhisperData(@Nullable WhisperData whisperData);

    @Nullable
    public SongInfo getSongInfo() {
        return mSongInfo;
    }

    @Nullable
    public StateViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public WhisperData getWhisperData() {
        return mWhisperData;
    }
}
