package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.gift.view.IndicatorMultiView;
import cn.peldarel.tiaoyin.im.R;

public abstract class ExpandGifLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView listView;

  @NonNull
  public final IndicatorMultiView indicatorView;

  protected ExpandGifLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView listView,
      IndicatorMultiView indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.indicatorView = indicatorView;
  }

  @NonNull
  public static ExpandGifLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandGifLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandGifLayoutBinding>inflateInternal(inflater, R.layout.expand_gif_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandGifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandGifLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpandGifLayoutBinding>inflateInternal(inflater, R.layout.expand_gif_layout, null, false, component);
  }

  public static ExpandGifLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandGifLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpandGifLayoutBinding)bind(component, view, R.layout.expand_gif_layout);
  }
}
