package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityProfileTestBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  protected ActivityProfileTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ActivityProfileTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileTestBinding>inflateInternal(inflater, R.layout.activity_profile_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileTestBinding>inflateInternal(inflater, R.layout.activity_profile_test, null, false, component);
  }

  public static ActivityProfileTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileTestBinding)bind(component, view, R.layout.activity_profile_test);
  }
}
