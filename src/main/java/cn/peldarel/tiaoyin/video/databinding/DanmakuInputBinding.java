package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.edit.TEditText;
import cn.peldarel.tiaoyin.video.R;

public abstract class DanmakuInputBinding extends ViewDataBinding {
  @NonNull
  public final TEditText input;

  @NonNull
  public final TextView textLength;

  protected DanmakuInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TEditText input,
      TextView textLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.textLength = textLength;
  }

  @NonNull
  public static DanmakuInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmakuInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DanmakuInputBinding>inflateInternal(inflater, R.layout.danmaku_input, root, attachToRoot, component);
  }

  @NonNull
  public static DanmakuInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DanmakuInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DanmakuInputBinding>inflateInternal(inflater, R.layout.danmaku_input, null, false, component);
  }

  public static DanmakuInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DanmakuInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DanmakuInputBinding)bind(component, view, R.layout.danmaku_input);
  }
}
