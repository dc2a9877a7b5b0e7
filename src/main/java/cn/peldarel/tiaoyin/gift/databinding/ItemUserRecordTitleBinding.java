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

public abstract class ItemUserRecordTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  protected ItemUserRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserRecordTitleBinding>inflateInternal(inflater, R.layout.item_user_record_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRecordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserRecordTitleBinding>inflateInternal(inflater, R.layout.item_user_record_title, null, false, component);
  }

  public static ItemUserRecordTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRecordTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserRecordTitleBinding)bind(component, view, R.layout.item_user_record_title);
  }
}
