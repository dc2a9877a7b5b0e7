package cn.peldarel.tiaoyin.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.WaveView;
import cn.peldarel.tiaoyin.square.R;

public abstract class LayoutPostPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llPlay;

  @NonNull
  public final ImageView play;

  @NonNull
  public final WaveView wave;

  protected LayoutPostPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llPlay,
      ImageView play,
      WaveView wave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlay = llPlay;
    this.play = play;
    this.wave = wave;
  }

  @NonNull
  public static LayoutPostPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostPlayerBinding>inflateInternal(inflater, R.layout.layout_post_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostPlayerBinding>inflateInternal(inflater, R.layout.layout_post_player, null, false, component);
  }

  public static LayoutPostPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostPlayerBinding)bind(component, view, R.layout.layout_post_player);
  }
}
