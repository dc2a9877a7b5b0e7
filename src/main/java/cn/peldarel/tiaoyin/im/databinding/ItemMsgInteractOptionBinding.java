package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.EvaluationOption;
import cn.peldarel.tiaoyin.im.R;

public abstract class ItemMsgInteractOptionBinding extends ViewDataBinding {
  @Bindable
  protected EvaluationOption mItem;

  protected ItemMsgInteractOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EvaluationOption item);

  @Nullable
  public EvaluationOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMsgInteractOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgInteractOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgInteractOptionBinding>inflateInternal(inflater, R.layout.item_msg_interact_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgInteractOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgInteractOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgInteractOptionBinding>inflateInternal(inflater, R.layout.item_msg_interact_option, null, false, component);
  }

  public static ItemMsgInteractOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgInteractOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgInteractOptionBinding)bind(component, view, R.layout.item_msg_interact_option);
  }
}
