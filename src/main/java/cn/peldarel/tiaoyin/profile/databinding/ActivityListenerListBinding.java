package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.ListenerListData;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityListenerListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @Bindable
  protected ListenerListData mListData;

  protected ActivityListenerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListData(@Nullable ListenerListData listData);

  @Nullable
  public ListenerListData getListData() {
    return mListData;
  }

  @NonNull
  public static ActivityListenerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListenerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListenerListBinding>inflateInternal(inflater, R.layout.activity_listener_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListenerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListenerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityListenerListBinding>inflateInternal(inflater, R.layout.activity_listener_list, null, false, component);
  }

  public static ActivityListenerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListenerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListenerListBinding)bind(component, view, R.layout.activity_listener_list);
  }
}
