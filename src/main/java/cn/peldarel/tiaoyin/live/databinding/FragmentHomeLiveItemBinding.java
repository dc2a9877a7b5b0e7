package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.R;

public abstract class FragmentHomeLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final TextView loadTip;

  protected FragmentHomeLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      TextView loadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadTip = loadTip;
  }

  @NonNull
  public static FragmentHomeLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLiveItemBinding>inflateInternal(inflater, R.layout.fragment_home_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLiveItemBinding>inflateInternal(inflater, R.layout.fragment_home_live_item, null, false, component);
  }

  public static FragmentHomeLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeLiveItemBinding)bind(component, view, R.layout.fragment_home_live_item);
  }
}
