package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.profile.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityCenterHostBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView back;

  protected ActivityCenterHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      SlidingTabLayout tabLayout,
      ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.back = back;
  }

  @NonNull
  public static ActivityCenterHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCenterHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCenterHostBinding>inflateInternal(inflater, R.layout.activity_center_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCenterHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCenterHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCenterHostBinding>inflateInternal(inflater, R.layout.activity_center_host, null, false, component);
  }

  public static ActivityCenterHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCenterHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCenterHostBinding)bind(component, view, R.layout.activity_center_host);
  }
}
