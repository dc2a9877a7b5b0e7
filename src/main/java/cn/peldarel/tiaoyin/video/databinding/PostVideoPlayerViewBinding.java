package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WDesc;
import cn.peldarel.tiaoyin.gallery.chord.drumbeats.BaseRecordVolumeView;
import cn.peldarel.tiaoyin.video.PlayTextureView;
import cn.peldarel.tiaoyin.video.R;

public abstract class PostVideoPlayerViewBinding extends ViewDataBinding {
  @Bindable
  protected Object mAutoSave;

  @NonNull
  public final cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding maskBinding;

  @NonNull
  public final PlayTextureView playerView;

  @NonNull
  public final BaseRecordVolumeView animView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final BBImageView coverView;

  @Bindable
  protected int mState;

  @Bindable
  protected WDesc mDesc;

  protected PostVideoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayTextureView playerView,
      BaseRecordVolumeView animView,
      TextView subtitleView,
      BBImageView coverView,
      cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding maskBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskBinding = maskBinding;
    this.playerView = playerView;
    this.animView = animView;
    this.subtitleView = subtitleView;
    this.coverView = coverView;
  }

  public abstract void setState(@Nullable int state);

  @Nullable
  public int getState() {
    return mState;
  }

  public abstract void setDesc(@Nullable WDesc desc);

  @Nullable
  public WDesc getDesc() {
    return mDesc;
  }

  public abstract void setAutoSave(@Nullable Object autoSave);

  @Nullable
  public Object getAutoSave() {
    return mAutoSave;
  }

  @NonNull
  public static PostVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostVideoPlayerViewBinding>inflateInternal(inflater, R.layout.post_video_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static PostVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostVideoPlayerViewBinding>inflateInternal(inflater, R.layout.post_video_player_view, null, false, component);
  }

  public static PostVideoPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostVideoPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostVideoPlayerViewBinding)bind(component, view, R.layout.post_video_player_view);
  }
}
