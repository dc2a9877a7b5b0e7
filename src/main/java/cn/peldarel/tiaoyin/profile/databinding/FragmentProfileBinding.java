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
import cn.peldarel.tiaoyin.common.bean.HeadLineNews;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;
import com.dinuscxj.refresh.RecyclerRefreshLayout;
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
  public final View setting;

  @NonNull
  public final View refreshlayout;

  @NonNull
  public final View voiceTest;

  @NonNull
  public final ImageView more;

  @NonNull
  public final View tagBtn;

  @NonNull
  public final View layoutSeeMe;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final View toolbarLayer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final FragmentProfileTopBinding topBinding;

  @NonNull
  public final IncludeProfileMenuBinding menuSection;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected User mUser;

  @Bindable
  protected boolean mHasNewVisit;

  @Bindable
  protected HeadLineNews mNews;

  @Bindable
  protected Boolean mFlag;

  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      SlidingTabLayout tabLayout,
      AppBarLayout appBar,
      View setting,
      View refreshlayout,
      View voiceTest,
      ImageView more,
      View tagBtn,
      View layoutSeeMe,
      View head,
      ImageView tip,
      RecyclerView recyclerPhoto,
      RecyclerRefreshLayout refreshLayout,
      View toolbarLayer,
      ImageView shareIcon,
      FragmentProfileTopBinding topBinding,
      IncludeProfileMenuBinding menuSection) {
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
    this.refreshLayout = refreshLayout;
    this.toolbarLayer = toolbarLayer;
    this.shareIcon = shareIcon;
    this.topBinding = topBinding;
    this.menuSection = menuSection;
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

  public abstract void setNews(@Nullable HeadLineNews news);

  @Nullable
  public HeadLineNews getNews() {
    return mNews;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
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
