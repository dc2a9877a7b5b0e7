package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.bblib.view.BBWowoViewPager;

import cn.peldarel.tiaoyin.common.gift.view.IndicatorMultiView;
import cn.peldarel.tiaoyin.live.R;

public abstract class HeaderHomeLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorMultiView indicator;

  @NonNull
  public final BBWowoViewPager banners;

  protected HeaderHomeLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorMultiView indicator,
      BBWowoViewPager banners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.banners = banners;
  }

  @NonNull
  public static HeaderHomeLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeLiveRoomBinding>inflateInternal(inflater, R.layout.header_home_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeLiveRoomBinding>inflateInternal(inflater, R.layout.header_home_live_room, null, false, component);
  }

  public static HeaderHomeLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderHomeLiveRoomBinding)bind(component, view, R.layout.header_home_live_room);
  }
}
