package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem;
import cn.peldarel.tiaoyin.profile.R;

public abstract class HightmomentItemBinding extends ViewDataBinding {
  @Bindable
  protected HeadLineNewsItem mItem;

  protected HightmomentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HeadLineNewsItem item);

  @Nullable
  public HeadLineNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static HightmomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HightmomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HightmomentItemBinding>inflateInternal(inflater, R.layout.hightmoment_item, root, attachToRoot, component);
  }

  @NonNull
  public static HightmomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HightmomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HightmomentItemBinding>inflateInternal(inflater, R.layout.hightmoment_item, null, false, component);
  }

  public static HightmomentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HightmomentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HightmomentItemBinding)bind(component, view, R.layout.hightmoment_item);
  }
}
