package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class ItemRechargeDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView amountView;

  protected cn.peldarel.tiaoyin.common.bean.pay.PayItem payItem;

  protected ItemRechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root,
      TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.amountView = amountView;
  }

  @NonNull
  public static ItemRechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeDialogBinding>inflateInternal(inflater, R.layout.item_recharge_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeDialogBinding>inflateInternal(inflater, R.layout.item_recharge_dialog, null, false, component);
  }

  public static ItemRechargeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeDialogBinding)bind(component, view, R.layout.item_recharge_dialog);
  }
}
