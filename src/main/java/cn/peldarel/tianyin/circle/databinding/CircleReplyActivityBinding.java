package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

public abstract class CircleReplyActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView replyNum;

  protected CircleReplyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label,
      TextView replyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.replyNum = replyNum;
  }

  @NonNull
  public static CircleReplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleReplyActivityBinding>inflateInternal(inflater, R.layout.circle_reply_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CircleReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleReplyActivityBinding>inflateInternal(inflater, R.layout.circle_reply_activity, null, false, component);
  }

  public static CircleReplyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleReplyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleReplyActivityBinding)bind(component, view, R.layout.circle_reply_activity);
  }
}
