package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ActivitySongReplyNewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  protected ActivitySongReplyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivitySongReplyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySongReplyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySongReplyNewBinding>inflateInternal(inflater, R.layout.activity_song_reply_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongReplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySongReplyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySongReplyNewBinding>inflateInternal(inflater, R.layout.activity_song_reply_new, null, false, component);
  }

  public static ActivitySongReplyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySongReplyNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySongReplyNewBinding)bind(component, view, R.layout.activity_song_reply_new);
  }
}
