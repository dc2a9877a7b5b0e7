package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.gift.bean.RecordItem;

public abstract class EggItemUserRecordBinding extends ViewDataBinding {
  @Bindable
  protected RecordItem mItem;

  protected EggItemUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RecordItem item);

  @Nullable
  public RecordItem getItem() {
    return mItem;
  }

  @NonNull
  public static EggItemUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EggItemUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EggItemUserRecordBinding>inflateInternal(inflater, R.layout.egg_item_user_record, root, attachToRoot, component);
  }

  @NonNull
  public static EggItemUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EggItemUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EggItemUserRecordBinding>inflateInternal(inflater, R.layout.egg_item_user_record, null, false, component);
  }

  public static EggItemUserRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EggItemUserRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (EggItemUserRecordBinding)bind(component, view, R.layout.egg_item_user_record);
  }
}
