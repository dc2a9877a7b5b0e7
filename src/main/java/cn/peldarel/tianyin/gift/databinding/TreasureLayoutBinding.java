package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.TreasureConfig;

public abstract class TreasureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageButton guideButton;

  @NonNull
  public final ImageView backButton;

  @Bindable
  protected TreasureConfig mConfig;

  protected TreasureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      ImageButton guideButton,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.guideButton = guideButton;
    this.backButton = backButton;
  }

  public abstract void setConfig(@Nullable TreasureConfig config);

  @Nullable
  public TreasureConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static TreasureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreasureLayoutBinding>inflateInternal(inflater, R.layout.treasure_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TreasureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TreasureLayoutBinding>inflateInternal(inflater, R.layout.treasure_layout, null, false, component);
  }

  public static TreasureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TreasureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TreasureLayoutBinding)bind(component, view, R.layout.treasure_layout);
  }
}
