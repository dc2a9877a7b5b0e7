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

public abstract class GallarexHighDrawOneBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.GallarexReward mReward;

  protected GallarexHighDrawOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReward(@Nullable cn.peldarel.tiaoyin.common.bean.GallarexReward reward);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.GallarexReward getReward() {
    return mReward;
  }

  @NonNull
  public static GallarexHighDrawOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexHighDrawOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexHighDrawOneBinding>inflateInternal(inflater, R.layout.gallarex_high_draw_one, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexHighDrawOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexHighDrawOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexHighDrawOneBinding>inflateInternal(inflater, R.layout.gallarex_high_draw_one, null, false, component);
  }

  public static GallarexHighDrawOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexHighDrawOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexHighDrawOneBinding)bind(component, view, R.layout.gallarex_high_draw_one);
  }
}
