package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class SongGiftRankActivityBinding extends ViewDataBinding {
  protected SongGiftRankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SongGiftRankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongGiftRankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongGiftRankActivityBinding>inflateInternal(inflater, R.layout.song_gift_rank_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SongGiftRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongGiftRankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SongGiftRankActivityBinding>inflateInternal(inflater, R.layout.song_gift_rank_activity, null, false, component);
  }

  public static SongGiftRankActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongGiftRankActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SongGiftRankActivityBinding)bind(component, view, R.layout.song_gift_rank_activity);
  }
}
