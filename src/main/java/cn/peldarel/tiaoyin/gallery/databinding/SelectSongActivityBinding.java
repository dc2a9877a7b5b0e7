package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class SelectSongActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonRecyclerView recyclerLike;

  @NonNull
  public final EmojiconEditText search;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleView;

  protected SelectSongActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout container,
      CommonRecyclerView recyclerLike,
      EmojiconEditText search,
      LinearLayout searchLayout,
      RelativeLayout title,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.recyclerLike = recyclerLike;
    this.search = search;
    this.searchLayout = searchLayout;
    this.title = title;
    this.titleView = titleView;
  }

  @NonNull
  public static SelectSongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectSongActivityBinding>inflateInternal(inflater, R.layout.select_song_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectSongActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectSongActivityBinding>inflateInternal(inflater, R.layout.select_song_activity, null, false, component);
  }

  public static SelectSongActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectSongActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectSongActivityBinding)bind(component, view, R.layout.select_song_activity);
  }
}
