package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.R;

public abstract class ProfileWhisperBottomBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

  public abstract void setData(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);

  @androidx.annotation.Nullable
  public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
    return mData;
  }

  protected ProfileWhisperBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileWhisperBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWhisperBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileWhisperBottomBinding>inflateInternal(inflater, R.layout.profile_whisper_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileWhisperBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileWhisperBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileWhisperBottomBinding>inflateInternal(inflater, R.layout.profile_whisper_bottom, null, false, component);
  }

  public static ProfileWhisperBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileWhisperBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileWhisperBottomBinding)bind(component, view, R.layout.profile_whisper_bottom);
  }
}
