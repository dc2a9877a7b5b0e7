package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.R;

public abstract class LivemsgSmallGiftItemBinding extends ViewDataBinding {
  protected LivemsgSmallGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LivemsgSmallGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemsgSmallGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivemsgSmallGiftItemBinding>inflateInternal(inflater, R.layout.livemsg_small_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static LivemsgSmallGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemsgSmallGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivemsgSmallGiftItemBinding>inflateInternal(inflater, R.layout.livemsg_small_gift_item, null, false, component);
  }

  public static LivemsgSmallGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivemsgSmallGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivemsgSmallGiftItemBinding)bind(component, view, R.layout.livemsg_small_gift_item);
  }
}
