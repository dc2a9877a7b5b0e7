package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.common.bean.live.KtvInfo;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.view.KtvOnMicUserLayout;
import im.zego.lyricview.ZegoLyricView;
import im.zego.pitchview.ZegoPitchView;

public abstract class KtvSongPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView songNameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final KtvOnMicUserLayout infoView;

  @NonNull
  public final RecyclerView songList;

  @NonNull
  public final android.view.View refreshView;

  @NonNull
  public final ZegoLyricView lyricView;

  @NonNull
  public final ZegoPitchView pitchView;

  @NonNull
  public final TextView totalScoreText;

  @Bindable
  protected boolean mPlaying;

  @Bindable
  protected KtvInfo mKtvInfo;

  protected KtvSongPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView songNameText,
      TextView scoreText,
      KtvOnMicUserLayout infoView,
      RecyclerView songList,
      android.view.View refreshView,
      ZegoLyricView lyricView,
      ZegoPitchView pitchView,
      TextView totalScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songNameText = songNameText;
    this.scoreText = scoreText;
    this.infoView = infoView;
    this.songList = songList;
    this.refreshView = refreshView;
    this.lyricView = lyricView;
    this.pitchView = pitchView;
    this.totalScoreText = totalScoreText;
  }

  public abstract void setPlaying(@Nullable boolean playing);

  @Nullable
  public boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setKtvInfo(@Nullable KtvInfo ktvInfo);

  @Nullable
  public KtvInfo getKtvInfo() {
    return mKtvInfo;
  }

  @NonNull
  public static KtvSongPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvSongPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtvSongPlayerLayoutBinding>inflateInternal(inflater, R.layout.ktv_song_player_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KtvSongPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvSongPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KtvSongPlayerLayoutBinding>inflateInternal(inflater, R.layout.ktv_song_player_layout, null, false, component);
  }

  public static KtvSongPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtvSongPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KtvSongPlayerLayoutBinding)bind(component, view, R.layout.ktv_song_player_layout);
  }
}
