package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class ActivitySelectRecommendSongBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final android.view.View refresh;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EmojiconEditText search;

  protected ActivitySelectRecommendSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      android.view.View refresh,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshlayout,
      RecyclerView tagList,
      ImageView back,
      EmojiconEditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
    this.refreshlayout = refreshlayout;
    this.tagList = tagList;
    this.back = back;
    this.search = search;
  }

  @NonNull
  public static ActivitySelectRecommendSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRecommendSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRecommendSongBinding>inflateInternal(inflater, R.layout.activity_select_recommend_song, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRecommendSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRecommendSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRecommendSongBinding>inflateInternal(inflater, R.layout.activity_select_recommend_song, null, false, component);
  }

  public static ActivitySelectRecommendSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRecommendSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectRecommendSongBinding)bind(component, view, R.layout.activity_select_recommend_song);
  }
}
