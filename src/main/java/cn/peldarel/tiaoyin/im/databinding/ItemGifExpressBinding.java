package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.ExpressionInfo;
import cn.peldarel.tiaoyin.im.R;

public abstract class ItemGifExpressBinding extends ViewDataBinding {
  @Bindable
  protected ExpressionInfo mItem;

  protected ItemGifExpressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ExpressionInfo item);

  @Nullable
  public ExpressionInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGifExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGifExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGifExpressBinding>inflateInternal(inflater, R.layout.item_gif_express, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGifExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGifExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGifExpressBinding>inflateInternal(inflater, R.layout.item_gif_express, null, false, component);
  }

  public static ItemGifExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGifExpressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGifExpressBinding)bind(component, view, R.layout.item_gif_express);
  }
}
