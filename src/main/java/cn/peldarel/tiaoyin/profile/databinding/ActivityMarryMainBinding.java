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

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.viewmodel.MarryMainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityMarryMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Bindable
  protected MarryMainViewModel mViewModel;

  protected ActivityMarryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CommonRecyclerView recyclerView,
      TextView titleView,
      BBImageView avatarImage,
      TextView subtitleView,
      CommonRefreshLayout refreshLayout,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.avatarImage = avatarImage;
    this.subtitleView = subtitleView;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable MarryMainViewModel viewModel);

  @Nullable
  public MarryMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMarryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarryMainBinding>inflateInternal(inflater, R.layout.activity_marry_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarryMainBinding>inflateInternal(inflater, R.layout.activity_marry_main, null, false, component);
  }

  public static ActivityMarryMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarryMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarryMainBinding)bind(component, view, R.layout.activity_marry_main);
  }
}
