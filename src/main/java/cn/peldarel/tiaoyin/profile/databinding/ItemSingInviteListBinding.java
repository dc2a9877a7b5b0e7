package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SingInvite;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemSingInviteListBinding extends ViewDataBinding {
  @Bindable
  protected SingInvite mItem;

  protected ItemSingInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SingInvite item);

  @Nullable
  public SingInvite getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSingInviteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingInviteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingInviteListBinding>inflateInternal(inflater, R.layout.item_sing_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingInviteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSingInviteListBinding>inflateInternal(inflater, R.layout.item_sing_invite_list, null, false, component);
  }

  public static ItemSingInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingInviteListBinding)bind(component, view, R.layout.item_sing_invite_list);
  }
}
