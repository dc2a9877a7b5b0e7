package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

public abstract class IncludeCircleCommentLayoutBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.Comment mComment;

  protected IncludeCircleCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComment(@Nullable cn.peldarel.tiaoyin.common.bean.Comment comment);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Comment getComment() {
    return mComment;
  }

  @NonNull
  public static IncludeCircleCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCircleCommentLayoutBinding>inflateInternal(inflater, R.layout.include_circle_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCircleCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCircleCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCircleCommentLayoutBinding>inflateInternal(inflater, R.layout.include_circle_comment_layout, null, false, component);
  }

  public static IncludeCircleCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCircleCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCircleCommentLayoutBinding)bind(component, view, R.layout.include_circle_comment_layout);
  }
}
