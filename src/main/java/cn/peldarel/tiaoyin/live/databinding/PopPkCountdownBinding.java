package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class PopPkCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDownText;

  protected PopPkCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countDownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownText = countDownText;
  }

  @NonNull
  public static PopPkCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPkCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPkCountdownBinding>inflateInternal(inflater, R.layout.pop_pk_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static PopPkCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPkCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopPkCountdownBinding>inflateInternal(inflater, R.layout.pop_pk_countdown, null, false, component);
  }

  public static PopPkCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPkCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPkCountdownBinding)bind(component, view, R.layout.pop_pk_countdown);
  }
}
