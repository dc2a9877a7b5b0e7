package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class SelectRecommendSongRefreshViewBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView image;

  @NonNull
  public final TextView refreshTip;

  protected SelectRecommendSongRefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image,
      TextView refreshTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.refreshTip = refreshTip;
  }

  @NonNull
  public static SelectRecommendSongRefreshViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectRecommendSongRefreshViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectRecommendSongRefreshViewBinding>inflateInternal(inflater, R.layout.select_recommend_song_refresh_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectRecommendSongRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectRecommendSongRefreshViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectRecommendSongRefreshViewBinding>inflateInternal(inflater, R.layout.select_recommend_song_refresh_view, null, false, component);
  }

  public static SelectRecommendSongRefreshViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRecommendSongRefreshViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectRecommendSongRefreshViewBinding)bind(component, view, R.layout.select_recommend_song_refresh_view);
  }
}
