package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class WidgetSelectAccompanyPlayerBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView image;

  protected WidgetSelectAccompanyPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static WidgetSelectAccompanyPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSelectAccompanyPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSelectAccompanyPlayerBinding>inflateInternal(inflater, R.layout.widget_select_accompany_player, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSelectAccompanyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSelectAccompanyPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetSelectAccompanyPlayerBinding>inflateInternal(inflater, R.layout.widget_select_accompany_player, null, false, component);
  }

  public static WidgetSelectAccompanyPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSelectAccompanyPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSelectAccompanyPlayerBinding)bind(component, view, R.layout.widget_select_accompany_player);
  }
}
