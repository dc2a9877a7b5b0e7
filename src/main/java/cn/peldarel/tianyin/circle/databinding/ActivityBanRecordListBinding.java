package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tianyin.circle.R;

public abstract class ActivityBanRecordListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final CommonRecyclerView recyclerView;

  protected ActivityBanRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBanRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBanRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBanRecordListBinding>inflateInternal(inflater, R.layout.activity_ban_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBanRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBanRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBanRecordListBinding>inflateInternal(inflater, R.layout.activity_ban_record_list, null, false, component);
  }

  public static ActivityBanRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBanRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBanRecordListBinding)bind(component, view, R.layout.activity_ban_record_list);
  }
}
