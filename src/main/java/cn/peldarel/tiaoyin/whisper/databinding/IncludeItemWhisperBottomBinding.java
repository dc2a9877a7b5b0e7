package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

/** A whisper card's bottom bar: its send-gift view and its player mask (the givers' rank), both bound to the card's vm. */
public abstract class IncludeItemWhisperBottomBinding extends ViewDataBinding {
  @Bindable
  protected WhisperVM mVm;

  protected IncludeItemWhisperBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable WhisperVM vm);

  @Nullable
  public WhisperVM getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeItemWhisperBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemWhisperBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemWhisperBottomBinding>inflateInternal(inflater, R.layout.include_item_whisper_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemWhisperBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemWhisperBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemWhisperBottomBinding>inflateInternal(inflater, R.layout.include_item_whisper_bottom, null, false, component);
  }

  public static IncludeItemWhisperBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemWhisperBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemWhisperBottomBinding)bind(component, view, R.layout.include_item_whisper_bottom);
  }
}
