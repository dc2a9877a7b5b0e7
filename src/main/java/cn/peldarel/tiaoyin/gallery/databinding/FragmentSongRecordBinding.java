package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

public abstract class FragmentSongRecordBinding extends ViewDataBinding {
  @NonNull
  public final SongRecordLayoutBinding songRecordLayout;

  @NonNull
  public final IncludeSongRecordTitleBinding songRecordTitle;

  @NonNull
  public final IncludeSongRecordNewButtonBinding recordControls;

  @NonNull
  public final IncludeSongLyricInputBinding lyricInput;

  @NonNull
  public final IncludeSongRecordEffectBinding effectControls;

  @NonNull
  public final RecordTextView recordWave;

  @Bindable
  protected StateViewModel mStateViewModel;

  @Bindable
  protected WhisperData mCard;

  @Bindable
  protected boolean mSameStyle;

  @Bindable
  protected SongInfo mSongInfo;

  protected FragmentSongRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SongRecordLayoutBinding songRecordLayout,
      IncludeSongRecordTitleBinding songRecordTitle,
      IncludeSongRecordNewButtonBinding recordControls,
      IncludeSongLyricInputBinding lyricInput,
      IncludeSongRecordEffectBinding effectControls,
      RecordTextView recordWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songRecordLayout = songRecordLayout;
    this.songRecordTitle = songRecordTitle;
    this.recordControls = recordControls;
    this.lyricInput = lyricInput;
    this.effectControls = effectControls;
    this.recordWave = recordWave;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  @Nullable
  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  public abstract void setCard(@Nullable WhisperData card);

  @Nullable
  public WhisperData getCard() {
    return mCard;
  }

  public abstract void setSameStyle(@Nullable boolean sameStyle);

  @Nullable
  public boolean getSameStyle() {
    return mSameStyle;
  }

  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  @Nullable
  public SongInfo getSongInfo() {
    return mSongInfo;
  }

  @NonNull
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongRecordBinding>inflateInternal(inflater, R.layout.fragment_song_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongRecordBinding>inflateInternal(inflater, R.layout.fragment_song_record, null, false, component);
  }

  public static FragmentSongRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongRecordBinding)bind(component, view, R.layout.fragment_song_record);
  }
}
