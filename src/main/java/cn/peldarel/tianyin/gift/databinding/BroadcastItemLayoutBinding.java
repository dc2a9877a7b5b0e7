package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.live.WheelMsg;

public abstract class BroadcastItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView content;

  @Bindable
  protected WheelMsg mWheelMsg;

  protected BroadcastItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
  }

  public abstract void setWheelMsg(@Nullable WheelMsg wheelMsg);

  @Nullable
  public WheelMsg getWheelMsg() {
    return mWheelMsg;
  }

  @NonNull
  public static BroadcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BroadcastItemLayoutBinding>inflateInternal(inflater, R.layout.broadcast_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BroadcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BroadcastItemLayoutBinding>inflateInternal(inflater, R.layout.broadcast_item_layout, null, false, component);
  }

  public static BroadcastItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BroadcastItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BroadcastItemLayoutBinding)bind(component, view, R.layout.broadcast_item_layout);
  }
}
