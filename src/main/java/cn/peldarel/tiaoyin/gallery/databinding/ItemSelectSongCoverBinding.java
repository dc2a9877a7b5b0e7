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
import cn.peldarel.tiaoyin.gallery.bean.SelectSongCoverOption;

public abstract class ItemSelectSongCoverBinding extends ViewDataBinding {
  @Bindable
  protected SelectSongCoverOption mItem;

  protected ItemSelectSongCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectSongCoverOption item);

  @Nullable
  public SelectSongCoverOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectSongCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSongCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSongCoverBinding>inflateInternal(inflater, R.layout.item_select_song_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSongCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSongCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSongCoverBinding>inflateInternal(inflater, R.layout.item_select_song_cover, null, false, component);
  }

  public static ItemSelectSongCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSongCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectSongCoverBinding)bind(component, view, R.layout.item_select_song_cover);
  }
}
