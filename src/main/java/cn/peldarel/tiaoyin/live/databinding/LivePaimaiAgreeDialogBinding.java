package cn.peldarel.tiaoyin.live.databinding;

import cn.peldarel.tiaoyin.common.bean.live.PartyAuction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class LivePaimaiAgreeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @Bindable
  protected PartyAuction mAuction;

  protected LivePaimaiAgreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      TextView cancelView,
      TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  public abstract void setAuction(@Nullable PartyAuction auction);

  @Nullable
  public PartyAuction getAuction() {
    return mAuction;
  }

  @NonNull
  public static LivePaimaiAgreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePaimaiAgreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePaimaiAgreeDialogBinding>inflateInternal(inflater, R.layout.live_paimai_agree_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LivePaimaiAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePaimaiAgreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePaimaiAgreeDialogBinding>inflateInternal(inflater, R.layout.live_paimai_agree_dialog, null, false, component);
  }

  public static LivePaimaiAgreeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePaimaiAgreeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePaimaiAgreeDialogBinding)bind(component, view, R.layout.live_paimai_agree_dialog);
  }
}
