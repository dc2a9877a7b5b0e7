package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.R;

public abstract class LivemsgSmallGiftWhisperItemBinding extends ViewDataBinding {
  protected LivemsgSmallGiftWhisperItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LivemsgSmallGiftWhisperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemsgSmallGiftWhisperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivemsgSmallGiftWhisperItemBinding>inflateInternal(inflater, R.layout.livemsg_small_gift_whisper_item, root, attachToRoot, component);
  }

  @NonNull
  public static LivemsgSmallGiftWhisperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemsgSmallGiftWhisperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivemsgSmallGiftWhisperItemBinding>inflateInternal(inflater, R.layout.livemsg_small_gift_whisper_item, null, false, component);
  }

  public static LivemsgSmallGiftWhisperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivemsgSmallGiftWhisperItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivemsgSmallGiftWhisperItemBinding)bind(component, view, R.layout.livemsg_small_gift_whisper_item);
  }
}
