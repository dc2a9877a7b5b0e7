package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.tiaoyin.profile.R;
import com.tmall.ultraviewpager.UltraViewPager;

public abstract class HighmomentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager viewPager;

  protected HighmomentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static HighmomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighmomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HighmomentLayoutBinding>inflateInternal(inflater, R.layout.highmoment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HighmomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighmomentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HighmomentLayoutBinding>inflateInternal(inflater, R.layout.highmoment_layout, null, false, component);
  }

  public static HighmomentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighmomentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighmomentLayoutBinding)bind(component, view, R.layout.highmoment_layout);
  }
}
