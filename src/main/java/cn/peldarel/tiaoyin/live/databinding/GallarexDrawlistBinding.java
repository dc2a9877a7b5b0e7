package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.live.R;

public abstract class GallarexDrawlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rewardList;

  protected GallarexDrawlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rewardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardList = rewardList;
  }

  @NonNull
  public static GallarexDrawlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexDrawlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexDrawlistBinding>inflateInternal(inflater, R.layout.gallarex_drawlist, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexDrawlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexDrawlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexDrawlistBinding>inflateInternal(inflater, R.layout.gallarex_drawlist, null, false, component);
  }

  public static GallarexDrawlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexDrawlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexDrawlistBinding)bind(component, view, R.layout.gallarex_drawlist);
  }
}
