package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class GallarexHighDrawlistBinding extends ViewDataBinding {
  protected GallarexHighDrawlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GallarexHighDrawlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexHighDrawlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexHighDrawlistBinding>inflateInternal(inflater, R.layout.gallarex_high_drawlist, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexHighDrawlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexHighDrawlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexHighDrawlistBinding>inflateInternal(inflater, R.layout.gallarex_high_drawlist, null, false, component);
  }

  public static GallarexHighDrawlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexHighDrawlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexHighDrawlistBinding)bind(component, view, R.layout.gallarex_high_drawlist);
  }
}
