package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.activity.search.SearchRecommendTopLayout;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;
import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final android.view.View setting;

  @NonNull
  public final android.view.View refreshlayout;

  @NonNull
  public final android.view.View voiceTest;

  @NonNull
  public final ImageView more;

  @NonNull
  public final android.view.View tagBtn;

  @NonNull
  public final android.view.View layoutSeeMe;

  @NonNull
  public final android.view.View head;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final CommonTabLayout menuSection;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final SearchRecommendTopLayout topBinding;

  @NonNull
  public final android.view.View toolbarLayer;

  @NonNull
  public final ImageView shareIcon;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected User mUser;

  @Bindable
  protected boolean mHasNewVisit;

  @Bindable
  protected boolean mNews;

  @Bindable
  protected boolean mFlag;

  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      SlidingTabLayout tabLayout,
      AppBarLayout appBar,
      android.view.View setting,
      android.view.View refreshlayout,
      android.view.View voiceTest,
      ImageView more,
      android.view.View tagBtn,
      android.view.View layoutSeeMe,
      android.view.View head,
      ImageView tip,
      RecyclerView recyclerPhoto,
      CommonTabLayout menuSection,
      RecyclerRefreshLayout refreshLayout,
      SearchRecommendTopLayout topBinding,
      android.view.View toolbarLayer,
      ImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.appBar = appBar;
    this.setting = setting;
    this.refreshlayout = refreshlayout;
    this.voiceTest = voiceTest;
    this.more = more;
    this.tagBtn = tagBtn;
    this.layoutSeeMe = layoutSeeMe;
    this.head = head;
    this.tip = tip;
    this.recyclerPhoto = recyclerPhoto;
    this.menuSection = menuSection;
    this.refreshLayout = refreshLayout;
    this.topBinding = topBinding;
    this.toolbarLayer = toolbarLayer;
    this.shareIcon = shareIcon;
  }

  public abstract void setIsEdit(@Nullable boolean isEdit);

  @Nullable
  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setHasNewVisit(@Nullable boolean hasNewVisit);

  @Nullable
  public boolean getHasNewVisit() {
    return mHasNewVisit;
  }

  public abstract void setNews(@Nullable boolean news);

  @Nullable
  public boolean getNews() {
    return mNews;
  }

  public abstract void setFlag(@Nullable boolean flag);

  @Nullable
  public boolean getFlag() {
    return mFlag;
  }

  public abstract void setViewModel(@Nullable ProfileDetailsViewModel viewModel);

  @Nullable
  public ProfileDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
