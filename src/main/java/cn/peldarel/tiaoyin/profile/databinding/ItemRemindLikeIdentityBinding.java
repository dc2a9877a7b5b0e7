package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.TitleRule;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemRemindLikeIdentityBinding extends ViewDataBinding {
  @Bindable
  protected TitleRule mItem;

  protected ItemRemindLikeIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TitleRule item);

  @Nullable
  public TitleRule getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRemindLikeIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindLikeIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemindLikeIdentityBinding>inflateInternal(inflater, R.layout.item_remind_like_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemindLikeIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindLikeIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRemindLikeIdentityBinding>inflateInternal(inflater, R.layout.item_remind_like_identity, null, false, component);
  }

  public static ItemRemindLikeIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemindLikeIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRemindLikeIdentityBinding)bind(component, view, R.layout.item_remind_like_identity);
  }
}
