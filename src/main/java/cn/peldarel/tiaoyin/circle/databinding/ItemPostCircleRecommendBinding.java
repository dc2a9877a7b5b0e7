package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.Circle;

public abstract class ItemPostCircleRecommendBinding extends ViewDataBinding {
  @Bindable
  protected Circle mItem;

  protected ItemPostCircleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Circle item);

  @Nullable
  public Circle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostCircleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCircleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCircleRecommendBinding>inflateInternal(inflater, R.layout.item_post_circle_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCircleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCircleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCircleRecommendBinding>inflateInternal(inflater, R.layout.item_post_circle_recommend, null, false, component);
  }

  public static ItemPostCircleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCircleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostCircleRecommendBinding)bind(component, view, R.layout.item_post_circle_recommend);
  }
}
