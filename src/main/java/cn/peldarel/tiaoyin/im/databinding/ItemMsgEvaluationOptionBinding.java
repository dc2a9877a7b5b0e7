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

public abstract class ItemMsgEvaluationOptionBinding extends ViewDataBinding {
  @Bindable
  protected EvaluationOption mItem;

  protected ItemMsgEvaluationOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EvaluationOption item);

  @Nullable
  public EvaluationOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMsgEvaluationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgEvaluationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgEvaluationOptionBinding>inflateInternal(inflater, R.layout.item_msg_evaluation_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgEvaluationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgEvaluationOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgEvaluationOptionBinding>inflateInternal(inflater, R.layout.item_msg_evaluation_option, null, false, component);
  }

  public static ItemMsgEvaluationOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgEvaluationOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgEvaluationOptionBinding)bind(component, view, R.layout.item_msg_evaluation_option);
  }
}
