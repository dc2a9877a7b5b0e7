package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityProfileLevelAndDiamondBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rechargeMoneyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout payZfbLayout;

  @NonNull
  public final FrameLayout payWxLayout;

  @Bindable
  protected User mUser;

  protected ActivityProfileLevelAndDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rechargeMoneyList,
      ProgressBar progressBar,
      FrameLayout payZfbLayout,
      FrameLayout payWxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeMoneyList = rechargeMoneyList;
    this.progressBar = progressBar;
    this.payZfbLayout = payZfbLayout;
    this.payWxLayout = payWxLayout;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityProfileLevelAndDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileLevelAndDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileLevelAndDiamondBinding>inflateInternal(inflater, R.layout.activity_profile_level_and_diamond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileLevelAndDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileLevelAndDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileLevelAndDiamondBinding>inflateInternal(inflater, R.layout.activity_profile_level_and_diamond, null, false, component);
  }

  public static ActivityProfileLevelAndDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileLevelAndDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileLevelAndDiamondBinding)bind(component, view, R.layout.activity_profile_level_and_diamond);
  }
}
