package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.live.R;

public abstract class GallarexDrawBtnBinding extends ViewDataBinding {
  @Bindable
  protected DrawBtn drawBtn;

  protected GallarexDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDrawBtn(@Nullable DrawBtn drawBtn);

  @Nullable
  public DrawBtn getDrawBtn() {
    return drawBtn;
  }

  @NonNull
  public static GallarexDrawBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexDrawBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexDrawBtnBinding>inflateInternal(inflater, R.layout.gallarex_draw_btn, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexDrawBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexDrawBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexDrawBtnBinding>inflateInternal(inflater, R.layout.gallarex_draw_btn, null, false, component);
  }

  public static GallarexDrawBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexDrawBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexDrawBtnBinding)bind(component, view, R.layout.gallarex_draw_btn);
  }
}
