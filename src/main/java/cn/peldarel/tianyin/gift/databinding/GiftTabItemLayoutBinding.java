package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.gift.view.IndicatorMultiView;

public abstract class GiftTabItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final IndicatorMultiView indicator;

  @NonNull
  public final android.view.View emptyView;

  protected GiftTabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list,
      IndicatorMultiView indicator,
      android.view.View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.indicator = indicator;
    this.emptyView = emptyView;
  }

  @NonNull
  public static GiftTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftTabItemLayoutBinding>inflateInternal(inflater, R.layout.gift_tab_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftTabItemLayoutBinding>inflateInternal(inflater, R.layout.gift_tab_item_layout, null, false, component);
  }

  public static GiftTabItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftTabItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftTabItemLayoutBinding)bind(component, view, R.layout.gift_tab_item_layout);
  }
}
