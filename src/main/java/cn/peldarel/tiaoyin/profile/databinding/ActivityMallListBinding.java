package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;
import cn.peldarel.tiaoyin.profile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityMallListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView back1Button;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView packButton;

  @NonNull
  public final TextView coinLayout;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @Bindable
  protected User mUser;

  protected ActivityMallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout,
      CommonRefreshLayout refreshLayout,
      ImageView backButton,
      ImageView back1Button,
      AppBarLayout appBarLayout,
      TextView packButton,
      TextView coinLayout,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.refreshLayout = refreshLayout;
    this.backButton = backButton;
    this.back1Button = back1Button;
    this.appBarLayout = appBarLayout;
    this.packButton = packButton;
    this.coinLayout = coinLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityMallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallListBinding>inflateInternal(inflater, R.layout.activity_mall_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallListBinding>inflateInternal(inflater, R.layout.activity_mall_list, null, false, component);
  }

  public static ActivityMallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMallListBinding)bind(component, view, R.layout.activity_mall_list);
  }
}
