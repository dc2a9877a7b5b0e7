package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.WheelLog;
import cn.peldarel.tiaoyin.gift.R;

public abstract class ItemUserRecordBinding extends ViewDataBinding {
  @Bindable
  protected WheelLog mItem;

  protected ItemUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WheelLog item);

  @Nullable
  public WheelLog getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserRecordBinding>inflateInternal(inflater, R.layout.item_user_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserRecordBinding>inflateInternal(inflater, R.layout.item_user_record, null, false, component);
  }

  public static ItemUserRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserRecordBinding)bind(component, view, R.layout.item_user_record);
  }
}
