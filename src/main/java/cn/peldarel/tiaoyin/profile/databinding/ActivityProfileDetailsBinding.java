/*
 * Declares typed references to the profile-details screen's views. These include an app bar with a
 * collapsing toolbar, two images, a refresh layout, tabs and a view pager. Three included layouts
 * are exposed as nested bindings. It also holds seven bindable values: a User, a
 * ProfileDetailsViewModel, a CardState, a CpCabin, a HeadLineNews and two Booleans for the edit
 * and follow buttons. The constructor only stores views handed in by a subclass. That subclass
 * implements the abstract setters, and the getters return whatever those setters stored.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import cn.peldarel.tiaoyin.common.bean.CpCabin;
import cn.peldarel.tiaoyin.common.bean.HeadLineNews;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;
import cn.peldarel.tiaoyin.gallery.CardState;
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final IncludeProfilePartnerBinding partnerInclude;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ActivityProfileDetailsTopBinding topInclude;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final IncludeProfileImgLayoutBinding imgLayoutInclude;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every bindable field starts null and changes only through its setter, so each getter may
   * return null.
   */
  @Bindable
  protected CpCabin mCpCabin;

  @Bindable
  protected HeadLineNews mHeadLine;

  /**
   * Boxed Boolean, so besides true and false it can be null; how null is shown depends on the
   * subclass.
   */
  @Bindable
  protected Boolean mShowEditButton;

  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  @Bindable
  protected CardState mCardState;

  @Bindable
  protected Boolean mShowFollowButton;

  @Bindable
  protected User mUser;

  /**
   * Arguments arrive in this fixed order; partnerInclude, topInclude and imgLayoutInclude are
   * child bindings of included layouts rather than plain views.
   */
  protected ActivityProfileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backgroundImage,
      LinearLayout contentLayout, FrameLayout topContainer,
      IncludeProfilePartnerBinding partnerInclude, LinearLayout bottomLayout,
      ActivityProfileDetailsTopBinding topInclude, ImageView avatarImage,
      IncludeProfileImgLayoutBinding imgLayoutInclude, CommonRefreshLayout refreshLayout,
      SlidingTabLayout tabLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
      ViewPager viewPager) {
    // The base class receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.topContainer = topContainer;
    this.partnerInclude = partnerInclude;
    this.bottomLayout = bottomLayout;
    this.topInclude = topInclude;
    this.avatarImage = avatarImage;
    this.imgLayoutInclude = imgLayoutInclude;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.viewPager = viewPager;
  }

  /**
   * Setters are left to a subclass, which decides how each value is stored and reaches the views.
   */
  public abstract void setCpCabin(@Nullable CpCabin cpCabin);

  public abstract void setHeadLine(@Nullable HeadLineNews headLine);

  public abstract void setShowEditButton(@Nullable Boolean showEditButton);

  /**
   * The view model is stored like any other value; nothing here observes it.
   */
  public abstract void setViewModel(@Nullable ProfileDetailsViewModel viewModel);

  public abstract void setCardState(@Nullable CardState cardState);

  public abstract void setShowFollowButton(@Nullable Boolean showFollowButton);

  public abstract void setUser(@Nullable User user);

  /**
   * Getters do nothing beyond returning the last stored field, null included.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public CpCabin getCpCabin() {
    return mCpCabin;
  }

  @Nullable
  public HeadLineNews getHeadLine() {
    return mHeadLine;
  }

  @Nullable
  public Boolean getShowEditButton() {
    return mShowEditButton;
  }

  @Nullable
  public ProfileDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CardState getCardState() {
    return mCardState;
  }

  @Nullable
  public Boolean getShowFollowButton() {
    return mShowFollowButton;
  }
}
