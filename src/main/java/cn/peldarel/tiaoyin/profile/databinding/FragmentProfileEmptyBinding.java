package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.profile.R;

public abstract class FragmentProfileEmptyBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView imageView;

  @NonNull
  public final TextView tipView;

  protected FragmentProfileEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView imageView,
      TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tipView = tipView;
  }

  @NonNull
  public static FragmentProfileEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEmptyBinding>inflateInternal(inflater, R.layout.fragment_profile_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEmptyBinding>inflateInternal(inflater, R.layout.fragment_profile_empty, null, false, component);
  }

  public static FragmentProfileEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileEmptyBinding)bind(component, view, R.layout.fragment_profile_empty);
  }
}
