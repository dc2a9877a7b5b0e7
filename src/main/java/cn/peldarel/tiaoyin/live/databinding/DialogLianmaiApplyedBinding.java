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

public abstract class DialogLianmaiApplyedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userList;

  protected DialogLianmaiApplyedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userList = userList;
  }

  @NonNull
  public static DialogLianmaiApplyedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLianmaiApplyedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLianmaiApplyedBinding>inflateInternal(inflater, R.layout.dialog_lianmai_applyed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLianmaiApplyedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLianmaiApplyedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLianmaiApplyedBinding>inflateInternal(inflater, R.layout.dialog_lianmai_applyed, null, false, component);
  }

  public static DialogLianmaiApplyedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLianmaiApplyedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLianmaiApplyedBinding)bind(component, view, R.layout.dialog_lianmai_applyed);
  }
}
