package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.PaperItem;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemProfileTestBinding extends ViewDataBinding {
  @Bindable
  protected PaperItem mItem;

  protected ItemProfileTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PaperItem item);

  @Nullable
  public PaperItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileTestBinding>inflateInternal(inflater, R.layout.item_profile_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileTestBinding>inflateInternal(inflater, R.layout.item_profile_test, null, false, component);
  }

  public static ItemProfileTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileTestBinding)bind(component, view, R.layout.item_profile_test);
  }
}
