package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.gallery.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class SearchResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @Bindable
  protected boolean mLoading;

  protected SearchResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setLoading(@Nullable boolean loading);

  @Nullable
  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultFragmentBinding>inflateInternal(inflater, R.layout.search_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchResultFragmentBinding>inflateInternal(inflater, R.layout.search_result_fragment, null, false, component);
  }

  public static SearchResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultFragmentBinding)bind(component, view, R.layout.search_result_fragment);
  }
}
