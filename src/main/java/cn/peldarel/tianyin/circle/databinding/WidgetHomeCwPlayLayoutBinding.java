package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

public abstract class WidgetHomeCwPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView durationText;

  protected WidgetHomeCwPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.durationText = durationText;
  }

  @NonNull
  public static WidgetHomeCwPlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeCwPlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeCwPlayLayoutBinding>inflateInternal(inflater, R.layout.widget_home_cw_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeCwPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeCwPlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeCwPlayLayoutBinding>inflateInternal(inflater, R.layout.widget_home_cw_play_layout, null, false, component);
  }

  public static WidgetHomeCwPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeCwPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeCwPlayLayoutBinding)bind(component, view, R.layout.widget_home_cw_play_layout);
  }
}
