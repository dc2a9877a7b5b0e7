package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ViewRapMusicSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @Bindable
  protected Integer mSpeed;

  protected ViewRapMusicSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon,
      ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setSpeed(@Nullable Integer speed);

  @Nullable
  public Integer getSpeed() {
    return mSpeed;
  }

  @NonNull
  public static ViewRapMusicSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRapMusicSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRapMusicSpeedBinding>inflateInternal(inflater, R.layout.view_rap_music_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRapMusicSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRapMusicSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewRapMusicSpeedBinding>inflateInternal(inflater, R.layout.view_rap_music_speed, null, false, component);
  }

  public static ViewRapMusicSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRapMusicSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRapMusicSpeedBinding)bind(component, view, R.layout.view_rap_music_speed);
  }
}
