/*
 * Declares the typed view references and five bindable variables of the profile menu layout. Three
 * of the views are plain views, two are widgets from the app's own libraries, and two are nested
 * bindings. A concrete subclass must implement the five setters, while the getters here only read
 * back the protected fields.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.SysTabData;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp;
import cn.peldarel.tiaoyin.common.gift.view.IndicatorMultiView;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;

/**
 * Base binding for the profile menu include. honorSection and imageSection are nested bindings for
 * included layouts, not plain views.
 */
public abstract class IncludeProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coinLayout;

  @NonNull
  public final IncludeProfilePartnerBinding honorSection;

  @NonNull
  public final IndicatorMultiView menuIndicator;

  @NonNull
  public final CommonRecyclerView menuRecycler;

  @NonNull
  public final IncludeProfileImgLayoutBinding imageSection;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final ConstraintLayout gainLayout;

  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserProfileRsp mProfileRsp;

  @Bindable
  protected SysTabData mTabData;

  @Bindable
  protected SysResumeData mSysResume;

  /**
   * Stores the views exactly as passed, in parameter order. The subclass is responsible for
   * resolving each one from the inflated layout before calling this constructor.
   */
  protected IncludeProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coinLayout, IncludeProfilePartnerBinding honorSection,
      IndicatorMultiView menuIndicator, CommonRecyclerView menuRecycler,
      IncludeProfileImgLayoutBinding imageSection, LinearLayout vipLayout,
      ConstraintLayout gainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinLayout = coinLayout;
    this.honorSection = honorSection;
    this.menuIndicator = menuIndicator;
    this.menuRecycler = menuRecycler;
    this.imageSection = imageSection;
    this.vipLayout = vipLayout;
    this.gainLayout = gainLayout;
  }

  /**
   * Abstract: how the value is stored and which views it refreshes is decided by the implementing
   * subclass.
   */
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

  public abstract void setProfileRsp(@Nullable UserProfileRsp profileRsp);

  @Nullable
  public UserProfileRsp getProfileRsp() {
    return mProfileRsp;
  }

  public abstract void setTabData(@Nullable SysTabData tabData);

  @Nullable
  public SysTabData getTabData() {
    return mTabData;
  }

  public abstract void setSysResume(@Nullable SysResumeData sysResume);

  @Nullable
  public SysResumeData getSysResume() {
    return mSysResume;
  }
}
