package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

public abstract class ActivityCircleIdentityAuthBinding extends ViewDataBinding {
  @NonNull
  public final IncludeIdentityAuthPhotoBinding frontPhoto;

  @NonNull
  public final IncludeIdentityAuthPhotoBinding reversePhoto;

  @NonNull
  public final TextView toFrontPhoto;

  @NonNull
  public final ImageView tipClose;

  @NonNull
  public final FrameLayout viewRoot;

  @Bindable
  protected int mStatus;

  protected ActivityCircleIdentityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeIdentityAuthPhotoBinding frontPhoto,
      IncludeIdentityAuthPhotoBinding reversePhoto,
      TextView toFrontPhoto,
      ImageView tipClose,
      FrameLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frontPhoto = frontPhoto;
    this.reversePhoto = reversePhoto;
    this.toFrontPhoto = toFrontPhoto;
    this.tipClose = tipClose;
    this.viewRoot = viewRoot;
  }

  public abstract void setStatus(@Nullable int status);

  @Nullable
  public int getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityCircleIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleIdentityAuthBinding>inflateInternal(inflater, R.layout.activity_circle_identity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleIdentityAuthBinding>inflateInternal(inflater, R.layout.activity_circle_identity_auth, null, false, component);
  }

  public static ActivityCircleIdentityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleIdentityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCircleIdentityAuthBinding)bind(component, view, R.layout.activity_circle_identity_auth);
  }
}
