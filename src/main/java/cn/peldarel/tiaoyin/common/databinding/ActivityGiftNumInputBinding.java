package cn.peldarel.tiaoyin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.widget.edit.TEditText;

public abstract class ActivityGiftNumInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final Button send;

  @NonNull
  public final TEditText input;

  @NonNull
  public final ImageView close;

  protected ActivityGiftNumInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inputLayout,
      Button send,
      TEditText input,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.send = send;
    this.input = input;
    this.close = close;
  }

  @NonNull
  public static ActivityGiftNumInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftNumInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftNumInputBinding>inflateInternal(inflater, R.layout.activity_gift_num_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftNumInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftNumInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftNumInputBinding>inflateInternal(inflater, R.layout.activity_gift_num_input, null, false, component);
  }

  public static ActivityGiftNumInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftNumInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftNumInputBinding)bind(component, view, R.layout.activity_gift_num_input);
  }
}
