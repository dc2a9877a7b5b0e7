package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class IncludeItemMsgWhisperMoodBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  protected IncludeItemMsgWhisperMoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg msg);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static IncludeItemMsgWhisperMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemMsgWhisperMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemMsgWhisperMoodBinding>inflateInternal(inflater, R.layout.include_item_msg_whisper_mood, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemMsgWhisperMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemMsgWhisperMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemMsgWhisperMoodBinding>inflateInternal(inflater, R.layout.include_item_msg_whisper_mood, null, false, component);
  }

  public static IncludeItemMsgWhisperMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemMsgWhisperMoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemMsgWhisperMoodBinding)bind(component, view, R.layout.include_item_msg_whisper_mood);
  }
}
