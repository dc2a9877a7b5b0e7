package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.video.R;

public abstract class DanmakuLyricBinding extends ViewDataBinding {
  @NonNull
  public final TextView lyric;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final ImageView more;

  @NonNull
  public final android.view.View closeLyric;

  @NonNull
  public final android.view.View searchBar;

  @NonNull
  public final android.view.View change;

  @Bindable
  protected SongInfo mSong;

  protected DanmakuLyricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lyric,
      CommonRecyclerView list,
      ImageView more,
      android.view.View closeLyric,
      android.view.View searchBar,
      android.view.View change) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyric = lyric;
    this.list = list;
    this.more = more;
    this.closeLyric = closeLyric;
    this.searchBar = searchBar;
    this.change = change;
  }

  public abstract void setSong(@Nullable SongInfo song);

  @Nullable
  public SongInfo getSong() {
    return mSong;
  }

  @NonNull
  public static DanmakuLyricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmakuLyricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DanmakuLyricBinding>inflateInternal(inflater, R.layout.danmaku_lyric, root, attachToRoot, component);
  }

  @NonNull
  public static DanmakuLyricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmakuLyricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DanmakuLyricBinding>inflateInternal(inflater, R.layout.danmaku_lyric, null, false, component);
  }

  public static DanmakuLyricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DanmakuLyricBinding bind(@NonNull View view, @Nullable Object component) {
    return (DanmakuLyricBinding)bind(component, view, R.layout.danmaku_lyric);
  }
}
