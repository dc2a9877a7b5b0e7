package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class WidgetRapEffectSelectBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar pitchSeek;

  @NonNull
  public final TextView pitchText;

  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final RecyclerView rhythmList;

  protected WidgetRapEffectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar pitchSeek,
      TextView pitchText,
      RecyclerView backgroundList,
      RecyclerView rhythmList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pitchSeek = pitchSeek;
    this.pitchText = pitchText;
    this.backgroundList = backgroundList;
    this.rhythmList = rhythmList;
  }

  @NonNull
  public static WidgetRapEffectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRapEffectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetRapEffectSelectBinding>inflateInternal(inflater, R.layout.widget_rap_effect_select, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetRapEffectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRapEffectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetRapEffectSelectBinding>inflateInternal(inflater, R.layout.widget_rap_effect_select, null, false, component);
  }

  public static WidgetRapEffectSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRapEffectSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetRapEffectSelectBinding)bind(component, view, R.layout.widget_rap_effect_select);
  }
}
