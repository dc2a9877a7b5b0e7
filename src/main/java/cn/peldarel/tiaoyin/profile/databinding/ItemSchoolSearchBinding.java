package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.School;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemSchoolSearchBinding extends ViewDataBinding {
  @Bindable
  protected School mItem;

  protected ItemSchoolSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable School item);

  @Nullable
  public School getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSchoolSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSearchBinding>inflateInternal(inflater, R.layout.item_school_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSearchBinding>inflateInternal(inflater, R.layout.item_school_search, null, false, component);
  }

  public static ItemSchoolSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolSearchBinding)bind(component, view, R.layout.item_school_search);
  }
}
