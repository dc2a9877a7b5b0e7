package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.live.R;

public abstract class LiveSmallWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView voice;

  @NonNull
  public final BBImageView head;

  protected LiveSmallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      ImageView voice,
      BBImageView head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.voice = voice;
    this.head = head;
  }

  @NonNull
  public static LiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveSmallWindowBinding>inflateInternal(inflater, R.layout.live_small_window, root, attachToRoot, component);
  }

  @NonNull
  public static LiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveSmallWindowBinding>inflateInternal(inflater, R.layout.live_small_window, null, false, component);
  }

  public static LiveSmallWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveSmallWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveSmallWindowBinding)bind(component, view, R.layout.live_small_window);
  }
}
