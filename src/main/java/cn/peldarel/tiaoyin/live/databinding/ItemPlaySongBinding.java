package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.KtvSong;
import cn.peldarel.tiaoyin.live.R;

public abstract class ItemPlaySongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView manageView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final ImageView skipView;

  @NonNull
  public final ImageView queueIconView;

  @NonNull
  public final BBImageView albumView;

  @Bindable
  protected KtvSong song;

  protected ItemPlaySongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView manageView,
      ImageView playView,
      ImageView skipView,
      ImageView queueIconView,
      BBImageView albumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageView = manageView;
    this.playView = playView;
    this.skipView = skipView;
    this.queueIconView = queueIconView;
    this.albumView = albumView;
  }

  public abstract void setSong(@Nullable KtvSong song);

  @Nullable
  public KtvSong getSong() {
    return song;
  }

  @NonNull
  public static ItemPlaySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaySongBinding>inflateInternal(inflater, R.layout.item_play_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaySongBinding>inflateInternal(inflater, R.layout.item_play_song, null, false, component);
  }

  public static ItemPlaySongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaySongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlaySongBinding)bind(component, view, R.layout.item_play_song);
  }
}
