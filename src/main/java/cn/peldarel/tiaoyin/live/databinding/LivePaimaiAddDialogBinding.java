package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.R;

public abstract class LivePaimaiAddDialogBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  protected LivePaimaiAddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView,
      ImageView closeView,
      TextView cancelView,
      TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.closeView = closeView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static LivePaimaiAddDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePaimaiAddDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePaimaiAddDialogBinding>inflateInternal(inflater, R.layout.live_paimai_add_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LivePaimaiAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePaimaiAddDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePaimaiAddDialogBinding>inflateInternal(inflater, R.layout.live_paimai_add_dialog, null, false, component);
  }

  public static LivePaimaiAddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePaimaiAddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePaimaiAddDialogBinding)bind(component, view, R.layout.live_paimai_add_dialog);
  }
}
