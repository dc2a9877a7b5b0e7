package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class ItemSongTagLightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagView;

  @Bindable
  protected SongTag mSongTag;

  @Bindable
  protected Integer mStatus;

  protected ItemSongTagLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }

  public abstract void setSongTag(@Nullable SongTag songTag);

  @Nullable
  public SongTag getSongTag() {
    return mSongTag;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static ItemSongTagLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongTagLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongTagLightBinding>inflateInternal(inflater, R.layout.item_song_tag_light, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongTagLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongTagLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSongTagLightBinding>inflateInternal(inflater, R.layout.item_song_tag_light, null, false, component);
  }

  public static ItemSongTagLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongTagLightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSongTagLightBinding)bind(component, view, R.layout.item_song_tag_light);
  }
}
