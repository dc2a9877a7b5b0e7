package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityChildAccountBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  protected ActivityChildAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityChildAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAccountBinding>inflateInternal(inflater, R.layout.activity_child_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAccountBinding>inflateInternal(inflater, R.layout.activity_child_account, null, false, component);
  }

  public static ActivityChildAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChildAccountBinding)bind(component, view, R.layout.activity_child_account);
  }
}
