package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class RecordCoverUpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeChordLayoutBinding chordLayout;

  @NonNull
  public final cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView chordsTextView;

  protected RecordCoverUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeChordLayoutBinding chordLayout,
      cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView chordsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordLayout = chordLayout;
    this.chordsTextView = chordsTextView;
  }

  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel mStateViewModel;

  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.SongInfo mSongInfo;

  /** Both values are handed on to chordLayout. */
  public abstract void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel);

  public abstract void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo songInfo);

  @NonNull
  public static RecordCoverUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordCoverUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordCoverUpLayoutBinding>inflateInternal(inflater, R.layout.record_cover_up_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecordCoverUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordCoverUpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecordCoverUpLayoutBinding>inflateInternal(inflater, R.layout.record_cover_up_layout, null, false, component);
  }

  public static RecordCoverUpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordCoverUpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordCoverUpLayoutBinding)bind(component, view, R.layout.record_cover_up_layout);
  }
}
