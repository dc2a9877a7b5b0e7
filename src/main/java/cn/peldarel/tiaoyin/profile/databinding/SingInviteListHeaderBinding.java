package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SingInviteList;
import cn.peldarel.tiaoyin.profile.R;

public abstract class SingInviteListHeaderBinding extends ViewDataBinding {
  @Bindable
  protected SingInviteList mSingInviteList;

  protected SingInviteListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSingInviteList(@Nullable SingInviteList singInviteList);

  @Nullable
  public SingInviteList getSingInviteList() {
    return mSingInviteList;
  }

  @NonNull
  public static SingInviteListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingInviteListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingInviteListHeaderBinding>inflateInternal(inflater, R.layout.sing_invite_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static SingInviteListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingInviteListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SingInviteListHeaderBinding>inflateInternal(inflater, R.layout.sing_invite_list_header, null, false, component);
  }

  public static SingInviteListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingInviteListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingInviteListHeaderBinding)bind(component, view, R.layout.sing_invite_list_header);
  }
}
