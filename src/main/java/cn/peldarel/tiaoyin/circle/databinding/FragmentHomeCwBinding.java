package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;

public abstract class FragmentHomeCwBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  protected FragmentHomeCwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      CommonRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHomeCwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCwBinding>inflateInternal(inflater, R.layout.fragment_home_cw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCwBinding>inflateInternal(inflater, R.layout.fragment_home_cw, null, false, component);
  }

  public static FragmentHomeCwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCwBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCwBinding)bind(component, view, R.layout.fragment_home_cw);
  }
}
