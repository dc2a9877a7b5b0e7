package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

public abstract class FragmentJoinChorusRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeJoinChorusRecordButtonBinding progressLayout;

  @NonNull
  public final ImageView volumeButton;

  @NonNull
  public final JoinChorusRecordLayoutBinding recordLayout;

  @NonNull
  public final android.view.View menuButton;

  @NonNull
  public final RecordTextView waveformView;

  @Bindable
  protected StateViewModel mStateViewModel;

  @Bindable
  protected Chorus mChorus;

  @Bindable
  protected SongInfo mSongInfo;

  protected FragmentJoinChorusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeJoinChorusRecordButtonBinding progressLayout,
      ImageView volumeButton,
      JoinChorusRecordLayoutBinding recordLayout,
      android.view.View menuButton,
      RecordTextView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.volumeButton = volumeButton;
    this.recordLayout = recordLayout;
    this.menuButton = menuButton;
    this.waveformView = waveformView;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  public abstract void setChorus(@Nullable Chorus chorus);

  @Nullable
  public Chorus getChorus() {
    return mChorus;
  }

  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  @Nullable
  public SongInfo getSongInfo() {
    return mSongInfo;
  }

  @NonNull
  public static FragmentJoinChorusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinChorusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinChorusRecordBinding>inflateInternal(inflater, R.layout.fragment_join_chorus_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinChorusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinChorusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinChorusRecordBinding>inflateInternal(inflater, R.layout.fragment_join_chorus_record, null, false, component);
  }

  public static FragmentJoinChorusRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinChorusRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinChorusRecordBinding)bind(component, view, R.layout.fragment_join_chorus_record);
  }
}
