/*
 * Declares the binding for the main gift wall screen. It covers a collapsing header with images, a
 * name and a count, an app bar, a refresh layout, a pager, and two nested bindings for the grade
 * and tab sections. It holds four nullable variables: a GiftWallList, a loading flag and two User
 * values. It leaves their setters to a subclass that updates the views. Getters return whatever
 * was last stored, which is null before any set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.common.bean.GiftWallList;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class GiftwallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Unlike most fields, this is a nested binding for an included layout, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final GiftwallGradeLayoutBinding gradeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View divider;

  /**
   * Also a nested binding. Its views are reached through this object rather than as direct fields.
   */
  @NonNull
  public final GiftwallTabsBinding tabsLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final BBImageView bannerImage;

  @NonNull
  public final BBWowoViewPager viewPager;

  @Bindable
  protected GiftWallList mWallList;

  /**
   * Boxed and nullable, so an unset loading state is null rather than false.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected User mUser;

  /**
   * A second, separate User slot. Setting one of the two does not change the other.
   */
  @Bindable
  protected User mTargetUser;

  /**
   * Receives every view and nested binding already found by the subclass and stores each in a
   * final field. The argument order must match the order in which the subclass passes them.
   */
  protected GiftwallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView headerImage, Button actionButton,
      ConstraintLayout contentLayout, GiftwallGradeLayoutBinding gradeLayout, TextView nameText,
      CommonRefreshLayout refreshLayout, ImageView avatarImage, View divider,
      GiftwallTabsBinding tabsLayout, TextView countText,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout headerLayout,
      BBImageView bannerImage, BBWowoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.gradeLayout = gradeLayout;
    this.nameText = nameText;
    this.refreshLayout = refreshLayout;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.tabsLayout = tabsLayout;
    this.countText = countText;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.bannerImage = bannerImage;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the effect of setting each variable, including whether a rebind is requested,
   * depends on the implementing subclass.
   */
  public abstract void setWallList(@Nullable GiftWallList wallList);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setUser(@Nullable User user);

  public abstract void setTargetUser(@Nullable User targetUser);

  @Nullable
  public GiftWallList getWallList() {
    return mWallList;
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public User getTargetUser() {
    return mTargetUser;
  }
}
