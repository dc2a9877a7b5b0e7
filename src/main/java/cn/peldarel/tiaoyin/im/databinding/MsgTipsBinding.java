package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.R;

public abstract class MsgTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View recall;

  @NonNull
  public final TextView delete;

  @NonNull
  public final android.view.View addExpression;

  @Bindable
  protected Msg mMsg;

  protected MsgTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View recall,
      TextView delete,
      android.view.View addExpression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recall = recall;
    this.delete = delete;
    this.addExpression = addExpression;
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static MsgTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgTipsBinding>inflateInternal(inflater, R.layout.msg_tips, root, attachToRoot, component);
  }

  @NonNull
  public static MsgTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MsgTipsBinding>inflateInternal(inflater, R.layout.msg_tips, null, false, component);
  }

  public static MsgTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgTipsBinding)bind(component, view, R.layout.msg_tips);
  }
}
