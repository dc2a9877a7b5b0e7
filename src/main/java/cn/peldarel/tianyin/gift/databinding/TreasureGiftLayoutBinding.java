package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.TreasureConfig;

public abstract class TreasureGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @Bindable
  protected TreasureConfig mConfig;

  protected TreasureGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setConfig(@Nullable TreasureConfig config);

  @Nullable
  public TreasureConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static TreasureGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreasureGiftLayoutBinding>inflateInternal(inflater, R.layout.treasure_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TreasureGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreasureGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TreasureGiftLayoutBinding>inflateInternal(inflater, R.layout.treasure_gift_layout, null, false, component);
  }

  public static TreasureGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TreasureGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TreasureGiftLayoutBinding)bind(component, view, R.layout.treasure_gift_layout);
  }
}
