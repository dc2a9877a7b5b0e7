package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import com.flyco.tablayout.CommonTabLayout;
import cn.peldarel.tiaoyin.profile.R;

public abstract class FragmentProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fans;

  @NonNull
  public final LinearLayout fansValue;

  @NonNull
  public final RelativeLayout follow;

  @NonNull
  public final RelativeLayout remind;

  @NonNull
  public final LinearLayout remindValue;

  @NonNull
  public final CommonTabLayout tabLayout;

  @Bindable
  protected User mUser;

  protected FragmentProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fans,
      LinearLayout fansValue,
      RelativeLayout follow,
      RelativeLayout remind,
      LinearLayout remindValue,
      CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fans = fans;
    this.fansValue = fansValue;
    this.follow = follow;
    this.remind = remind;
    this.remindValue = remindValue;
    this.tabLayout = tabLayout;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileHeaderBinding>inflateInternal(inflater, R.layout.fragment_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileHeaderBinding>inflateInternal(inflater, R.layout.fragment_profile_header, null, false, component);
  }

  public static FragmentProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileHeaderBinding)bind(component, view, R.layout.fragment_profile_header);
  }
}
