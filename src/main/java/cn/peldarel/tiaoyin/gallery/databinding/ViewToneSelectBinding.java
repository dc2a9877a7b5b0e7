package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ViewToneSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final android.view.View reduceButton;

  @NonNull
  public final SeekBar volumeSeek;

  @Bindable
  protected Integer mVolume;

  protected ViewToneSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton,
      android.view.View reduceButton,
      SeekBar volumeSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.reduceButton = reduceButton;
    this.volumeSeek = volumeSeek;
  }

  public abstract void setVolume(@Nullable Integer volume);

  @Nullable
  public Integer getVolume() {
    return mVolume;
  }

  @NonNull
  public static ViewToneSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToneSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToneSelectBinding>inflateInternal(inflater, R.layout.view_tone_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToneSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewToneSelectBinding>inflateInternal(inflater, R.layout.view_tone_select, null, false, component);
  }

  public static ViewToneSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToneSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToneSelectBinding)bind(component, view, R.layout.view_tone_select);
  }
}
