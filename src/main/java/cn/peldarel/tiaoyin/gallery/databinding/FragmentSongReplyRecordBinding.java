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
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

public abstract class FragmentSongReplyRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView more;

  @NonNull
  public final RecordReplyLayoutBinding recordReplyLayout;

  @NonNull
  public final IncludeSongRecordButtonBinding recordControls;

  @NonNull
  public final RecordTextView recordProgressView;

  @NonNull
  public final ImageView tone;

  @NonNull
  public final IncludeCantataTimerBinding delayContainer;

  @NonNull
  public final android.view.View chorusVolumeView;

  @Bindable
  protected StateViewModel mStateViewModel;

  @Bindable
  protected WhisperData mCard;

  @Bindable
  protected SongInfo mSongInfo;

  protected FragmentSongReplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView more,
      RecordReplyLayoutBinding recordReplyLayout,
      IncludeSongRecordButtonBinding recordControls,
      RecordTextView recordProgressView,
      ImageView tone,
      IncludeCantataTimerBinding delayContainer,
      android.view.View chorusVolumeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.recordReplyLayout = recordReplyLayout;
    this.recordControls = recordControls;
    this.recordProgressView = recordProgressView;
    this.tone = tone;
    this.delayContainer = delayContainer;
    this.chorusVolumeView = chorusVolumeView;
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

  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  @Nullable
  public SongInfo getSongInfo() {
    return mSongInfo;
  }

  @NonNull
  public static FragmentSongReplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongReplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongReplyRecordBinding>inflateInternal(inflater, R.layout.fragment_song_reply_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongReplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongReplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongReplyRecordBinding>inflateInternal(inflater, R.layout.fragment_song_reply_record, null, false, component);
  }

  public static FragmentSongReplyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongReplyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongReplyRecordBinding)bind(component, view, R.layout.fragment_song_reply_record);
  }
}
