package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityProfileTestOtherEmptyResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton goToTest;

  @NonNull
  public final BBImageView image;

  @Bindable
  protected User mUser;

  protected ActivityProfileTestOtherEmptyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton goToTest,
      BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToTest = goToTest;
    this.image = image;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityProfileTestOtherEmptyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileTestOtherEmptyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileTestOtherEmptyResultBinding>inflateInternal(inflater, R.layout.activity_profile_test_other_empty_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileTestOtherEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileTestOtherEmptyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileTestOtherEmptyResultBinding>inflateInternal(inflater, R.layout.activity_profile_test_other_empty_result, null, false, component);
  }

  public static ActivityProfileTestOtherEmptyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileTestOtherEmptyResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileTestOtherEmptyResultBinding)bind(component, view, R.layout.activity_profile_test_other_empty_result);
  }
}
