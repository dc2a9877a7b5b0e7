package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;

public abstract class LayoutGoldDrawBtnBinding extends ViewDataBinding {
  @Bindable
  protected DrawBtn mItem;

  protected LayoutGoldDrawBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DrawBtn item);

  @Nullable
  public DrawBtn getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutGoldDrawBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoldDrawBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoldDrawBtnBinding>inflateInternal(inflater, R.layout.layout_gold_draw_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoldDrawBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoldDrawBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoldDrawBtnBinding>inflateInternal(inflater, R.layout.layout_gold_draw_btn, null, false, component);
  }

  public static LayoutGoldDrawBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoldDrawBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGoldDrawBtnBinding)bind(component, view, R.layout.layout_gold_draw_btn);
  }
}
