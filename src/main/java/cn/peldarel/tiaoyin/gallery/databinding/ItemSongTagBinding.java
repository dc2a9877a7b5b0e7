package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.common.bean.Topic;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class ItemSongTagBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView topicList;

  @Bindable
  protected SongTag mSongTag;

  @Bindable
  protected Topic mTopic;

  protected ItemSongTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicList = topicList;
  }

  public abstract void setSongTag(@Nullable SongTag songTag);

  @Nullable
  public SongTag getSongTag() {
    return mSongTag;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static ItemSongTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongTagBinding>inflateInternal(inflater, R.layout.item_song_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSongTagBinding>inflateInternal(inflater, R.layout.item_song_tag, null, false, component);
  }

  public static ItemSongTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSongTagBinding)bind(component, view, R.layout.item_song_tag);
  }
}
