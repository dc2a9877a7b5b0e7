package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

public abstract class JoinChorusRecordCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final ImageView closeButton;

  @Nullable
  protected User mUser;

  protected JoinChorusRecordCompleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayerView audioPlayer, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.closeButton = closeButton;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static JoinChorusRecordCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinChorusRecordCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinChorusRecordCompleteLayoutBinding>inflateInternal(inflater, R.layout.join_chorus_record_complete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JoinChorusRecordCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinChorusRecordCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JoinChorusRecordCompleteLayoutBinding>inflateInternal(inflater, R.layout.join_chorus_record_complete_layout, null, false, component);
  }

  public static JoinChorusRecordCompleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinChorusRecordCompleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoinChorusRecordCompleteLayoutBinding)bind(component, view, R.layout.join_chorus_record_complete_layout);
  }
}
