package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class RecordCoverUpCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView audioPlayerView;

  @NonNull
  public final cn.peldarel.tiaoyin.gallery.widget.CoverUpLyricLinearLayout lyricLayout;

  @NonNull
  public final android.widget.ImageView tipView;

  protected RecordCoverUpCompleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView audioPlayerView,
      cn.peldarel.tiaoyin.gallery.widget.CoverUpLyricLinearLayout lyricLayout,
      android.widget.ImageView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerView = audioPlayerView;
    this.lyricLayout = lyricLayout;
    this.tipView = tipView;
  }

  @NonNull
  public static RecordCoverUpCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordCoverUpCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordCoverUpCompleteLayoutBinding>inflateInternal(inflater, R.layout.record_cover_up_complete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecordCoverUpCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordCoverUpCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecordCoverUpCompleteLayoutBinding>inflateInternal(inflater, R.layout.record_cover_up_complete_layout, null, false, component);
  }

  public static RecordCoverUpCompleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordCoverUpCompleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordCoverUpCompleteLayoutBinding)bind(component, view, R.layout.record_cover_up_complete_layout);
  }
}
