package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.R;

public abstract class ContentAudio1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView animMe;

  @NonNull
  public final ImageView animYou;

  @NonNull
  public final ImageView iconMe;

  @NonNull
  public final ImageView iconYou;

  @NonNull
  public final ConstraintLayout layoutYou;

  @NonNull
  public final ProgressBar progressMe;

  @NonNull
  public final ProgressBar progressYou;

  @NonNull
  public final ConstraintLayout layoutMe;

  @NonNull
  public final TextView timeMe;

  @NonNull
  public final TextView timeYou;

  @Bindable
  protected Integer mMode;

  @Bindable
  protected Msg mMsg;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Integer mDuration;

  @Bindable
  protected Integer mStatus;

  protected ContentAudio1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animMe,
      ImageView animYou,
      ImageView iconMe,
      ImageView iconYou,
      ConstraintLayout layoutYou,
      ProgressBar progressMe,
      ProgressBar progressYou,
      ConstraintLayout layoutMe,
      TextView timeMe,
      TextView timeYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animMe = animMe;
    this.animYou = animYou;
    this.iconMe = iconMe;
    this.iconYou = iconYou;
    this.layoutYou = layoutYou;
    this.progressMe = progressMe;
    this.progressYou = progressYou;
    this.layoutMe = layoutMe;
    this.timeMe = timeMe;
    this.timeYou = timeYou;
  }

  public abstract void setMode(@Nullable Integer mode);

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setDuration(@Nullable Integer duration);

  @Nullable
  public Integer getDuration() {
    return mDuration;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static ContentAudio1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudio1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentAudio1Binding>inflateInternal(inflater, R.layout.content_audio1, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAudio1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAudio1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentAudio1Binding>inflateInternal(inflater, R.layout.content_audio1, null, false, component);
  }

  public static ContentAudio1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAudio1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ContentAudio1Binding)bind(component, view, R.layout.content_audio1);
  }
}
