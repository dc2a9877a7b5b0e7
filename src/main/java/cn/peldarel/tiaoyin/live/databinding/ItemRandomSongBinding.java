package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.KtvSong;
import cn.peldarel.tiaoyin.live.R;

public abstract class ItemRandomSongBinding extends ViewDataBinding {
  @Bindable
  protected KtvSong mItem;

  protected ItemRandomSongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable KtvSong item);

  @Nullable
  public KtvSong getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRandomSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRandomSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRandomSongBinding>inflateInternal(inflater, R.layout.item_random_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRandomSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRandomSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRandomSongBinding>inflateInternal(inflater, R.layout.item_random_song, null, false, component);
  }

  public static ItemRandomSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRandomSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRandomSongBinding)bind(component, view, R.layout.item_random_song);
  }
}
