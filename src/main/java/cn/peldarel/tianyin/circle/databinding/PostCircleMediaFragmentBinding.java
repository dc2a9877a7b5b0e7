package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout;

public abstract class PostCircleMediaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View audioClose;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final android.view.View videoClose;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final android.view.View linkClose;

  @NonNull
  public final FrameLayout linkLayout;

  @NonNull
  public final FrameLayout imageSelectLayout;

  @NonNull
  public final HomeCWPlayLayout audioPlayer;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final BBImageView coverImage;

  @NonNull
  public final android.view.View deleteAudio;

  @NonNull
  public final android.view.View deleteVideo;

  @NonNull
  public final android.view.View deleteLink;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView videoCover;

  protected PostCircleMediaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View audioClose,
      LinearLayout audioLayout,
      android.view.View videoClose,
      FrameLayout videoLayout,
      android.view.View linkClose,
      FrameLayout linkLayout,
      FrameLayout imageSelectLayout,
      HomeCWPlayLayout audioPlayer,
      TextView linkText,
      BBImageView coverImage,
      android.view.View deleteAudio,
      android.view.View deleteVideo,
      android.view.View deleteLink,
      FrameLayout imageLayout,
      ImageView videoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioClose = audioClose;
    this.audioLayout = audioLayout;
    this.videoClose = videoClose;
    this.videoLayout = videoLayout;
    this.linkClose = linkClose;
    this.linkLayout = linkLayout;
    this.imageSelectLayout = imageSelectLayout;
    this.audioPlayer = audioPlayer;
    this.linkText = linkText;
    this.coverImage = coverImage;
    this.deleteAudio = deleteAudio;
    this.deleteVideo = deleteVideo;
    this.deleteLink = deleteLink;
    this.imageLayout = imageLayout;
    this.videoCover = videoCover;
  }

  @NonNull
  public static PostCircleMediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleMediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCircleMediaFragmentBinding>inflateInternal(inflater, R.layout.post_circle_media_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostCircleMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleMediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostCircleMediaFragmentBinding>inflateInternal(inflater, R.layout.post_circle_media_fragment, null, false, component);
  }

  public static PostCircleMediaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCircleMediaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostCircleMediaFragmentBinding)bind(component, view, R.layout.post_circle_media_fragment);
  }
}
