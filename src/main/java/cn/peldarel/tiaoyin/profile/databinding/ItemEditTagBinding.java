package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.ProfileTagList;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemEditTagBinding extends ViewDataBinding {
  @Bindable
  protected ProfileTagList mItem;

  protected ItemEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProfileTagList item);

  @Nullable
  public ProfileTagList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditTagBinding>inflateInternal(inflater, R.layout.item_edit_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEditTagBinding>inflateInternal(inflater, R.layout.item_edit_tag, null, false, component);
  }

  public static ItemEditTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditTagBinding)bind(component, view, R.layout.item_edit_tag);
  }
}
