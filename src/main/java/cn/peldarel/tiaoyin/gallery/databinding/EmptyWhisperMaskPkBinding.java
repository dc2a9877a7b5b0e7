package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class EmptyWhisperMaskPkBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View rightTextView;

  @NonNull
  public final android.view.View leftTextView;

  @Bindable
  protected int mStatus;

  @Bindable
  protected String mText;

  protected EmptyWhisperMaskPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View rightTextView,
      android.view.View leftTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightTextView = rightTextView;
    this.leftTextView = leftTextView;
  }

  public abstract void setStatus(@Nullable int status);

  @Nullable
  public int getStatus() {
    return mStatus;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static EmptyWhisperMaskPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyWhisperMaskPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyWhisperMaskPkBinding>inflateInternal(inflater, R.layout.empty_whisper_mask_pk, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyWhisperMaskPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyWhisperMaskPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyWhisperMaskPkBinding>inflateInternal(inflater, R.layout.empty_whisper_mask_pk, null, false, component);
  }

  public static EmptyWhisperMaskPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyWhisperMaskPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyWhisperMaskPkBinding)bind(component, view, R.layout.empty_whisper_mask_pk);
  }
}
