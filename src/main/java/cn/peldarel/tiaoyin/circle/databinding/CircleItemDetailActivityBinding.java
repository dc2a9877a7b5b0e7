package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;

public abstract class CircleItemDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final android.view.View report;

  protected CircleItemDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView moreButton,
      ImageView back,
      android.view.View report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.back = back;
    this.report = report;
  }

  @NonNull
  public static CircleItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleItemDetailActivityBinding>inflateInternal(inflater, R.layout.circle_item_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CircleItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleItemDetailActivityBinding>inflateInternal(inflater, R.layout.circle_item_detail_activity, null, false, component);
  }

  public static CircleItemDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleItemDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleItemDetailActivityBinding)bind(component, view, R.layout.circle_item_detail_activity);
  }
}
