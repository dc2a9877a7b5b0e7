package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public abstract class PopOpenLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rule1Text;

  @NonNull
  public final android.widget.TextView rule2Text;

  protected PopOpenLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rule1Text, android.widget.TextView rule2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rule1Text = rule1Text;
    this.rule2Text = rule2Text;
  }

  @NonNull
  public static PopOpenLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOpenLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOpenLiveBinding>inflateInternal(inflater, R.layout.pop_open_live, root, attachToRoot, component);
  }

  @NonNull
  public static PopOpenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOpenLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopOpenLiveBinding>inflateInternal(inflater, R.layout.pop_open_live, null, false, component);
  }

  public static PopOpenLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOpenLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopOpenLiveBinding)bind(component, view, R.layout.pop_open_live);
  }
}
