package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.widget.VoiceAlignSeekBar;

public abstract class WidgetVoiceAlignBinding extends ViewDataBinding {
  @NonNull
  public final VoiceAlignSeekBar voiceAlignSeekBar;

  @NonNull
  public final android.view.View reduceButton;

  @NonNull
  public final android.view.View plusButton;

  @NonNull
  public final TextView alignTip;

  protected WidgetVoiceAlignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceAlignSeekBar voiceAlignSeekBar,
      android.view.View reduceButton,
      android.view.View plusButton,
      TextView alignTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceAlignSeekBar = voiceAlignSeekBar;
    this.reduceButton = reduceButton;
    this.plusButton = plusButton;
    this.alignTip = alignTip;
  }

  @NonNull
  public static WidgetVoiceAlignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetVoiceAlignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetVoiceAlignBinding>inflateInternal(inflater, R.layout.widget_voice_align, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetVoiceAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetVoiceAlignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetVoiceAlignBinding>inflateInternal(inflater, R.layout.widget_voice_align, null, false, component);
  }

  public static WidgetVoiceAlignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetVoiceAlignBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetVoiceAlignBinding)bind(component, view, R.layout.widget_voice_align);
  }
}
