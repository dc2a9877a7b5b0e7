package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class WidgetProfileAccompanyPlayBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final ImageView playIcon;

  protected WidgetProfileAccompanyPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portrait,
      ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.playIcon = playIcon;
  }

  @NonNull
  public static WidgetProfileAccompanyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetProfileAccompanyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetProfileAccompanyPlayBinding>inflateInternal(inflater, R.layout.widget_profile_accompany_play, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetProfileAccompanyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetProfileAccompanyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetProfileAccompanyPlayBinding>inflateInternal(inflater, R.layout.widget_profile_accompany_play, null, false, component);
  }

  public static WidgetProfileAccompanyPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetProfileAccompanyPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetProfileAccompanyPlayBinding)bind(component, view, R.layout.widget_profile_accompany_play);
  }
}
