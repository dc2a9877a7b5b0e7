/*
 * Typed handle for the splay_reply_layout view tree. It holds final references to six views from
 * that layout and two bindable variables, a WhisperData and a StateViewModel, which the concrete
 * subclass turns into text, visibility and player state. The static inflate overloads pass that
 * layout id to DataBindingUtil.inflate, and the bind overloads attach to a view that is already
 * inflated. Overloads that take no component use DataBindingUtil.getDefaultComponent(). The
 * variables are written through the abstract setters, so the subclass can record which one changed
 * before it rebinds.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView;
import cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView;

public abstract class SplayReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChordsTextView chordsTextView;

  @NonNull
  public final ChordsView chordsView;

  @NonNull
  public final TextView firstLyric;

  @NonNull
  public final SplayPlayerView playRecord;

  @NonNull
  public final TextView songWithSinger;

  @NonNull
  public final TextView splayNotFound;

  /**
   * Backing field for getData, protected so the subclass setter can assign it; it stays null until
   * setData runs.
   */
  @Bindable
  protected WhisperData mData;

  @Bindable
  protected StateViewModel mState;

  /**
   * The subclass resolves the views from the layout and passes them in; _localFieldCount is the
   * number of observable fields the binding watches and goes straight to ViewDataBinding.
   */
  protected SplayReplyLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ChordsTextView chordsTextView, ChordsView chordsView,
      TextView firstLyric, SplayPlayerView playRecord, TextView songWithSinger,
      TextView splayNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordsTextView = chordsTextView;
    this.chordsView = chordsView;
    this.firstLyric = firstLyric;
    this.playRecord = playRecord;
    this.songWithSinger = songWithSinger;
    this.splayNotFound = splayNotFound;
  }

  @Nullable
  public StateViewModel getState() {
    return mState;
  }

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  public abstract void setState(@Nullable StateViewModel state);

  public abstract void setData(@Nullable WhisperData data);

  @NonNull
  public static SplayReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplayReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies LayoutParams and the view is not added to it;
    // the cast relies on DataBindingUtil returning the binding that belongs to splay_reply_layout.
    return (SplayReplyLayoutBinding) DataBindingUtil.inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.splay_reply_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static SplayReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplayReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view stays detached and gets no LayoutParams from a
    // container.
    return (SplayReplyLayoutBinding) DataBindingUtil.inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.splay_reply_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SplayReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplayReplyLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view tree that already holds this layout; the layout id tells ViewDataBinding which
    // binding class to build.
    return (SplayReplyLayoutBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.gallery.R.layout.splay_reply_layout);
  }
}
