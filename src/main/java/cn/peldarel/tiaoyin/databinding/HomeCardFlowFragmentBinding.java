package cn.peldarel.tiaoyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.R;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class HomeCardFlowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final IncludeMaskBannerBinding maskBanner;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final CommonRecyclerView myGiftContainerView;

  @NonNull
  public final TextView loadTip;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final TextView recommendTip;

  @Bindable
  protected Boolean mRefreshing;

  @Bindable
  protected int mSpanCount;

  @Bindable
  protected Boolean mShowLive;

  protected HomeCardFlowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      IncludeMaskBannerBinding maskBanner,
      CommonRecyclerView list,
      CommonRecyclerView myGiftContainerView,
      TextView loadTip,
      CommonRefreshLayout refreshLayout,
      CollapsingToolbarLayout toolbarLayout,
      RecyclerView liveList,
      TextView recommendTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.maskBanner = maskBanner;
    this.list = list;
    this.myGiftContainerView = myGiftContainerView;
    this.loadTip = loadTip;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.liveList = liveList;
    this.recommendTip = recommendTip;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  @Nullable
  public Boolean getRefreshing() {
    return mRefreshing;
  }

  public abstract void setSpanCount(@Nullable int spanCount);

  @Nullable
  public int getSpanCount() {
    return mSpanCount;
  }

  public abstract void setShowLive(@Nullable Boolean showLive);

  @Nullable
  public Boolean getShowLive() {
    return mShowLive;
  }

  @NonNull
  public static HomeCardFlowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardFlowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCardFlowFragmentBinding>inflateInternal(inflater, R.layout.home_card_flow_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCardFlowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCardFlowFragmentBinding>inflateInternal(inflater, R.layout.home_card_flow_fragment, null, false, component);
  }

  public static HomeCardFlowFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardFlowFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCardFlowFragmentBinding)bind(component, view, R.layout.home_card_flow_fragment);
  }
}
