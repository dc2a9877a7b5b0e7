package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RadioGroup;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class DialogCantataDelayTimeBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup delayGroup;

  @Bindable
  protected int mDelayTime;

  protected DialogCantataDelayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup delayGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayGroup = delayGroup;
  }

  public abstract void setDelayTime(@Nullable int delayTime);

  @Nullable
  public int getDelayTime() {
    return mDelayTime;
  }

  @NonNull
  public static DialogCantataDelayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCantataDelayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCantataDelayTimeBinding>inflateInternal(inflater, R.layout.dialog_cantata_delay_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCantataDelayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCantataDelayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCantataDelayTimeBinding>inflateInternal(inflater, R.layout.dialog_cantata_delay_time, null, false, component);
  }

  public static DialogCantataDelayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCantataDelayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCantataDelayTimeBinding)bind(component, view, R.layout.dialog_cantata_delay_time);
  }
}
