package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class HostRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @Bindable
  protected WheelConfig mWheelConfig;

  @Bindable
  protected int mRankType;

  @Bindable
  protected boolean mShowTab;

  protected HostRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setWheelConfig(@Nullable WheelConfig wheelConfig);

  @Nullable
  public WheelConfig getWheelConfig() {
    return mWheelConfig;
  }

  public abstract void setRankType(@Nullable int rankType);

  @Nullable
  public int getRankType() {
    return mRankType;
  }

  public abstract void setShowTab(@Nullable boolean showTab);

  @Nullable
  public boolean getShowTab() {
    return mShowTab;
  }

  @NonNull
  public static HostRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HostRankLayoutBinding>inflateInternal(inflater, R.layout.host_rank_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HostRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HostRankLayoutBinding>inflateInternal(inflater, R.layout.host_rank_layout, null, false, component);
  }

  public static HostRankLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HostRankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HostRankLayoutBinding)bind(component, view, R.layout.host_rank_layout);
  }
}
