package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView;

public abstract class IncludeChordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSongSelectAccompanyBinding songSelectAccompany;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final FrameLayout chordContainer;

  @NonNull
  public final ChordsView chordsView;

  @NonNull
  public final TextView hintView;

  @Bindable
  protected SongInfo mSongInfo;

  @Bindable
  protected StateViewModel mStateViewModel;

  protected IncludeChordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSongSelectAccompanyBinding songSelectAccompany,
      TextView nameView,
      FrameLayout chordContainer,
      ChordsView chordsView,
      TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songSelectAccompany = songSelectAccompany;
    this.nameView = nameView;
    this.chordContainer = chordContainer;
    this.chordsView = chordsView;
    this.hintView = hintView;
  }

  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  @Nullable
  public SongInfo getSongInfo() {
    return mSongInfo;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  @NonNull
  public static IncludeChordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeChordLayoutBinding>inflateInternal(inflater, R.layout.include_chord_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeChordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeChordLayoutBinding>inflateInternal(inflater, R.layout.include_chord_layout, null, false, component);
  }

  public static IncludeChordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeChordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeChordLayoutBinding)bind(component, view, R.layout.include_chord_layout);
  }
}
