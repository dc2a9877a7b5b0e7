package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;

public abstract class CircleCommentListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView replyNum;

  protected CircleCommentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView commentNum,
      ImageView close,
      TextView replyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.commentNum = commentNum;
    this.close = close;
    this.replyNum = replyNum;
  }

  @NonNull
  public static CircleCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleCommentListLayoutBinding>inflateInternal(inflater, R.layout.circle_comment_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleCommentListLayoutBinding>inflateInternal(inflater, R.layout.circle_comment_list_layout, null, false, component);
  }

  public static CircleCommentListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleCommentListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleCommentListLayoutBinding)bind(component, view, R.layout.circle_comment_list_layout);
  }
}
