package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class PhoneNumCountryActivityBinding extends ViewDataBinding {
  @NonNull
  public final IndexFastScrollRecyclerView recyclerView;

  protected PhoneNumCountryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexFastScrollRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PhoneNumCountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumCountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumCountryActivityBinding>inflateInternal(inflater, R.layout.phone_num_country_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumCountryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumCountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumCountryActivityBinding>inflateInternal(inflater, R.layout.phone_num_country_activity, null, false, component);
  }

  public static PhoneNumCountryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumCountryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneNumCountryActivityBinding)bind(component, view, R.layout.phone_num_country_activity);
  }
}
