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
 * Base binding for the profile menu include. partnerLayout and imgLayout are nested bindings for
 * included layouts, not plain views.
 */
public abstract class IncludeProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IncludeProfilePartnerBinding partnerLayout;

  @NonNull
  public final IndicatorMultiView indicatorView;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final IncludeProfileImgLayoutBinding imgLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected ProfileDetailsViewModel viewModel;

  @Bindable
  protected User user;

  @Bindable
  protected UserProfileRsp userProfile;

  @Bindable
  protected SysTabData sysTab;

  @Bindable
  protected SysResumeData sysResume;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected IncludeProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, IncludeProfilePartnerBinding partnerLayout,
      IndicatorMultiView indicatorView, CommonRecyclerView recyclerView,
      IncludeProfileImgLayoutBinding imgLayout, LinearLayout menuLayout,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.partnerLayout = partnerLayout;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
    this.imgLayout = imgLayout;
    this.menuLayout = menuLayout;
    this.container = container;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value, marks it dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileDetailsViewModel viewModel);

  public abstract void setUser(@Nullable User user);

  public abstract void setUserProfile(@Nullable UserProfileRsp userProfile);

  public abstract void setSysTab(@Nullable SysTabData sysTab);
}
