package cn.peldarel.tianyin.gift.databinding;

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
import cn.peldarel.tianyin.gift.R;

public abstract class DialogGashaponBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View page1;

  @NonNull
  public final android.view.View page2;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final android.view.View buyButton;

  @NonNull
  public final CommonRecyclerView recyclerView;

  protected DialogGashaponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View page1,
      android.view.View page2,
      TextView nextButton,
      ImageView closeButton,
      TextView cancelButton,
      android.view.View buyButton,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page1 = page1;
    this.page2 = page2;
    this.nextButton = nextButton;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.buyButton = buyButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogGashaponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGashaponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGashaponBinding>inflateInternal(inflater, R.layout.dialog_gashapon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGashaponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGashaponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGashaponBinding>inflateInternal(inflater, R.layout.dialog_gashapon, null, false, component);
  }

  public static DialogGashaponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGashaponBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGashaponBinding)bind(component, view, R.layout.dialog_gashapon);
  }
}
