package cn.peldarel.tiaoyin.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.square.R;

public abstract class LayoutAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView voiceStatus;

  @NonNull
  public final ImageView voiceStatusAnim;

  protected LayoutAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView durationText, ImageView voiceStatus, ImageView voiceStatusAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.durationText = durationText;
    this.voiceStatus = voiceStatus;
    this.voiceStatusAnim = voiceStatusAnim;
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.layout_audio_player, null, false, component);
  }

  public static LayoutAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAudioPlayerBinding)bind(component, view, R.layout.layout_audio_player);
  }
}
