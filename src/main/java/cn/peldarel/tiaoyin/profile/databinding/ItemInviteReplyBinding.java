package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemInviteReplyBinding extends ViewDataBinding {
  @Bindable
  protected WhisperData mItem;

  protected ItemInviteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WhisperData item);

  @Nullable
  public WhisperData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInviteReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteReplyBinding>inflateInternal(inflater, R.layout.item_invite_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteReplyBinding>inflateInternal(inflater, R.layout.item_invite_reply, null, false, component);
  }

  public static ItemInviteReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteReplyBinding)bind(component, view, R.layout.item_invite_reply);
  }
}
