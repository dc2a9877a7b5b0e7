package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

public abstract class CircleReplyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected String mText;

  @Bindable
  protected boolean mVisible;

  @Bindable
  protected String mSrc;

  @Bindable
  protected boolean mShowFollow;

  protected CircleReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setVisible(@Nullable boolean visible);

  @Nullable
  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setSrc(@Nullable String src);

  @Nullable
  public String getSrc() {
    return mSrc;
  }

  public abstract void setShowFollow(@Nullable boolean showFollow);

  @Nullable
  public boolean getShowFollow() {
    return mShowFollow;
  }

  @NonNull
  public static CircleReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleReplyHeaderBinding>inflateInternal(inflater, R.layout.circle_reply_header, root, attachToRoot, component);
  }

  @NonNull
  public static CircleReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleReplyHeaderBinding>inflateInternal(inflater, R.layout.circle_reply_header, null, false, component);
  }

  public static CircleReplyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleReplyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleReplyHeaderBinding)bind(component, view, R.layout.circle_reply_header);
  }
}
