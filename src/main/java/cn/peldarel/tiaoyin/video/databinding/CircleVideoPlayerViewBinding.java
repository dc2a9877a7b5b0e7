package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.PlayTextureView;

public abstract class CircleVideoPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView cover;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.CWhisper mWhisper;

  @NonNull
  public final PlayTextureView textureView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView zanIcon;

  @Bindable
  protected int mZanCount;

  protected CircleVideoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView cover,
      PlayTextureView textureView,
      ImageView badge,
      ImageView zanIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.textureView = textureView;
    this.badge = badge;
    this.zanIcon = zanIcon;
  }

  public abstract void setZanCount(@Nullable int zanCount);

  @Nullable
  public int getZanCount() {
    return mZanCount;
  }

  public abstract void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.CWhisper whisper);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.CWhisper getWhisper() {
    return mWhisper;
  }

  @NonNull
  public static CircleVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleVideoPlayerViewBinding>inflateInternal(inflater, R.layout.circle_video_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static CircleVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleVideoPlayerViewBinding>inflateInternal(inflater, R.layout.circle_video_player_view, null, false, component);
  }

  public static CircleVideoPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleVideoPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleVideoPlayerViewBinding)bind(component, view, R.layout.circle_video_player_view);
  }
}
