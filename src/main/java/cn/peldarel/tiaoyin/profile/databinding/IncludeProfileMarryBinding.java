package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.widget.MarryGiftRankView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerView;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;

public abstract class IncludeProfileMarryBinding extends ViewDataBinding {
  @NonNull
  public final MarryGiftRankView marryGiftRankView;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  @Bindable
  protected User mUser;

  protected IncludeProfileMarryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarryGiftRankView marryGiftRankView,
      GiftPlayerView giftPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marryGiftRankView = marryGiftRankView;
    this.giftPlayerView = giftPlayerView;
  }

  public abstract void setViewModel(@Nullable ProfileDetailsViewModel viewModel);

  @Nullable
  public ProfileDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static IncludeProfileMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfileMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProfileMarryBinding>inflateInternal(inflater, R.layout.include_profile_marry, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProfileMarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfileMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeProfileMarryBinding>inflateInternal(inflater, R.layout.include_profile_marry, null, false, component);
  }

  public static IncludeProfileMarryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProfileMarryBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeProfileMarryBinding)bind(component, view, R.layout.include_profile_marry);
  }
}
