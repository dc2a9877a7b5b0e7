package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tianyin.circle.R;
import cn.peldarel.tianyin.circle.widget.CircleReplyHeaderView;
import cn.peldarel.tiaoyin.common.bean.Circle;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCircleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCircleDetailsTopBinding head;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final android.view.View sortBtn;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final android.view.View moreBtn;

  @NonNull
  public final android.view.View shareBtn;

  @NonNull
  public final ImageView refreshImg;

  @NonNull
  public final android.view.View stickMoreBtn;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final android.view.View stickShare;

  @NonNull
  public final android.view.View stickMore;

  @NonNull
  public final CircleReplyHeaderView header;

  @NonNull
  public final android.view.View publishCw;

  @NonNull
  public final android.view.View refreshBtn;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @Bindable
  protected Object mSortType;

  @Bindable
  protected Circle mCircle;

  protected ActivityCircleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCircleDetailsTopBinding head,
      ViewPager viewPager,
      android.view.View sortBtn,
      SlidingTabLayout tabs,
      AppBarLayout appbar,
      android.view.View moreBtn,
      android.view.View shareBtn,
      ImageView refreshImg,
      android.view.View stickMoreBtn,
      FrameLayout tabContainer,
      AppBarLayout appBar,
      android.view.View stickShare,
      android.view.View stickMore,
      CircleReplyHeaderView header,
      android.view.View publishCw,
      android.view.View refreshBtn,
      LinearLayout topBar,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.viewPager = viewPager;
    this.sortBtn = sortBtn;
    this.tabs = tabs;
    this.appbar = appbar;
    this.moreBtn = moreBtn;
    this.shareBtn = shareBtn;
    this.refreshImg = refreshImg;
    this.stickMoreBtn = stickMoreBtn;
    this.tabContainer = tabContainer;
    this.appBar = appBar;
    this.stickShare = stickShare;
    this.stickMore = stickMore;
    this.header = header;
    this.publishCw = publishCw;
    this.refreshBtn = refreshBtn;
    this.topBar = topBar;
    this.tabLayout = tabLayout;
  }

  public abstract void setSortType(@Nullable Object sortType);

  @Nullable
  public Object getSortType() {
    return mSortType;
  }

  public abstract void setCircle(@Nullable Circle circle);

  @Nullable
  public Circle getCircle() {
    return mCircle;
  }

  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleDetailsBinding>inflateInternal(inflater, R.layout.activity_circle_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleDetailsBinding>inflateInternal(inflater, R.layout.activity_circle_details, null, false, component);
  }

  public static ActivityCircleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCircleDetailsBinding)bind(component, view, R.layout.activity_circle_details);
  }
}
