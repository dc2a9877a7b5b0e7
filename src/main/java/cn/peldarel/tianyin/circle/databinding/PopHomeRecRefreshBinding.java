package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

public abstract class PopHomeRecRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView tipText;

  protected PopHomeRecRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.tipText = tipText;
  }

  @NonNull
  public static PopHomeRecRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHomeRecRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopHomeRecRefreshBinding>inflateInternal(inflater, R.layout.pop_home_rec_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static PopHomeRecRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHomeRecRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopHomeRecRefreshBinding>inflateInternal(inflater, R.layout.pop_home_rec_refresh, null, false, component);
  }

  public static PopHomeRecRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHomeRecRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopHomeRecRefreshBinding)bind(component, view, R.layout.pop_home_rec_refresh);
  }
}
