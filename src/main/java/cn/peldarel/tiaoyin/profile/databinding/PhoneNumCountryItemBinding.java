package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Country;
import cn.peldarel.tiaoyin.profile.R;

public abstract class PhoneNumCountryItemBinding extends ViewDataBinding {
  @Bindable
  protected Country mItem;

  protected PhoneNumCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Country item);

  @Nullable
  public Country getItem() {
    return mItem;
  }

  @NonNull
  public static PhoneNumCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumCountryItemBinding>inflateInternal(inflater, R.layout.phone_num_country_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumCountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumCountryItemBinding>inflateInternal(inflater, R.layout.phone_num_country_item, null, false, component);
  }

  public static PhoneNumCountryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumCountryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneNumCountryItemBinding)bind(component, view, R.layout.phone_num_country_item);
  }
}
