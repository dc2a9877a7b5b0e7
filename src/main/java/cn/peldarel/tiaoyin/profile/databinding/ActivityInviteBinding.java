package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.InviteData;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareWeixinView;

  @NonNull
  public final TextView shareWeixinFriendView;

  @NonNull
  public final android.view.View shareQqView;

  @NonNull
  public final TextView shareQzoneView;

  @NonNull
  public final TextView shareXiazaiView;

  @Bindable
  protected InviteData mInviteData;

  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareWeixinView,
      TextView shareWeixinFriendView,
      android.view.View shareQqView,
      TextView shareQzoneView,
      TextView shareXiazaiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareWeixinView = shareWeixinView;
    this.shareWeixinFriendView = shareWeixinFriendView;
    this.shareQqView = shareQqView;
    this.shareQzoneView = shareQzoneView;
    this.shareXiazaiView = shareXiazaiView;
  }

  public abstract void setInviteData(@Nullable InviteData inviteData);

  @Nullable
  public InviteData getInviteData() {
    return mInviteData;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
