package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class FragmentLiveAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText identityNumberEdit;

  @NonNull
  public final IncludeIdentityLiveAuthPhotoBinding frontPhotoBinding;

  @NonNull
  public final IncludeIdentityLiveAuthPhotoBinding reversePhotoBinding;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView checkView;

  protected FragmentLiveAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit,
      EditText identityNumberEdit,
      IncludeIdentityLiveAuthPhotoBinding frontPhotoBinding,
      IncludeIdentityLiveAuthPhotoBinding reversePhotoBinding,
      TextView submitButton,
      TextView checkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.identityNumberEdit = identityNumberEdit;
    this.frontPhotoBinding = frontPhotoBinding;
    this.reversePhotoBinding = reversePhotoBinding;
    this.submitButton = submitButton;
    this.checkView = checkView;
  }

  @NonNull
  public static FragmentLiveAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveAuthBinding>inflateInternal(inflater, R.layout.fragment_live_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveAuthBinding>inflateInternal(inflater, R.layout.fragment_live_auth, null, false, component);
  }

  public static FragmentLiveAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveAuthBinding)bind(component, view, R.layout.fragment_live_auth);
  }
}
