package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.InterestTag;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemInterestTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tag;

  @Bindable
  protected InterestTag mItem;

  protected ItemInterestTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
  }

  @NonNull
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestTagBinding>inflateInternal(inflater, R.layout.item_interest_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestTagBinding>inflateInternal(inflater, R.layout.item_interest_tag, null, false, component);
  }

  public static ItemInterestTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestTagBinding)bind(component, view, R.layout.item_interest_tag);
  }
}
