package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class ContentAudioBinding extends ViewDataBinding {
  @Nullable
  protected String mVoiceUrl;

  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  protected int mReadStatus;

  protected int mIsSelf;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final android.view.View durationView;

  @NonNull
  public final ImageView playingAnim;

  @NonNull
  public final ImageView pausedAnim;

  @Bindable
  protected int mDuration;

  @Bindable
  protected int mAnimType;

  protected ContentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon,
      android.view.View durationView,
      ImageView playingAnim,
      ImageView pausedAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.durationView = durationView;
    this.playingAnim = playingAnim;
    this.pausedAnim = pausedAnim;
  }

  public abstract void setDuration(@Nullable int duration);

  @Nullable
  public int getDuration() {
    return mDuration;
  }

  public void setAnimType(int animType) {
    mAnimType = animType;
  }

  public int getAnimType() {
    return mAnimType;
  }

  public abstract void setIsSelf(int isSelf);

  public int getIsSelf() {
    return mIsSelf;
  }

  public abstract void setReadStatus(int readStatus);

  public int getReadStatus() {
    return mReadStatus;
  }

  public abstract void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg msg);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }

  public void setVoiceUrl(@Nullable String voiceUrl) {
    mVoiceUrl = voiceUrl;
  }

  @Nullable
  public String getVoiceUrl() {
    return mVoiceUrl;
  }

  @NonNull
  public static ContentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentAudioBinding>inflateInternal(inflater, R.layout.content_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentAudioBinding>inflateInternal(inflater, R.layout.content_audio, null, false, component);
  }

  public static ContentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentAudioBinding)bind(component, view, R.layout.content_audio);
  }
}
