package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class CoverUpSongLayoutBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.tiaoyin.gallery.widget.CardAudioPlayerView player;

  @NonNull
  public final android.widget.RelativeLayout screenRecordedView;

  @NonNull
  public final cn.peldarel.tiaoyin.common.widget.WaveView wave;

  @Nullable
  protected String mDuration;

  @Bindable
  @Nullable
  protected cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel mState;

  @Bindable
  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.SongInfo mSong;

  @Bindable
  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.User mUser;

  protected CoverUpSongLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.tiaoyin.gallery.widget.CardAudioPlayerView player,
      android.widget.RelativeLayout screenRecordedView,
      cn.peldarel.tiaoyin.common.widget.WaveView wave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.screenRecordedView = screenRecordedView;
    this.wave = wave;
  }

  public abstract void setDuration(@Nullable String duration);

  public abstract void setState(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel state);

  public abstract void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo song);

  public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);

  @NonNull
  public static CoverUpSongLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverUpSongLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverUpSongLayoutBinding>inflateInternal(inflater, R.layout.cover_up_song_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoverUpSongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverUpSongLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverUpSongLayoutBinding>inflateInternal(inflater, R.layout.cover_up_song_layout, null, false, component);
  }

  public static CoverUpSongLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverUpSongLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverUpSongLayoutBinding)bind(component, view, R.layout.cover_up_song_layout);
  }
}
