package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.R;

public abstract class WhisperChatViewBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM mVm;

  public abstract void setVm(@androidx.annotation.Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM vm);

  @androidx.annotation.Nullable
  public cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM getVm() {
    return mVm;
  }

  protected WhisperChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WhisperChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhisperChatViewBinding>inflateInternal(inflater, R.layout.whisper_chat_view, root, attachToRoot, component);
  }

  @NonNull
  public static WhisperChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhisperChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WhisperChatViewBinding>inflateInternal(inflater, R.layout.whisper_chat_view, null, false, component);
  }

  public static WhisperChatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhisperChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhisperChatViewBinding)bind(component, view, R.layout.whisper_chat_view);
  }
}
