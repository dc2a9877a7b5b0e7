package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tianyin.circle.R;

public abstract class HeaderHomeCircleFindBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.bblib.view.CommonRecyclerView myFollowCircle;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final LinearLayout followLayout;

  @Bindable
  protected boolean mShowHeader;

  @Bindable
  protected boolean mExpanded;

  protected HeaderHomeCircleFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.bblib.view.CommonRecyclerView myFollowCircle,
      android.view.View emptyView,
      RecyclerView followList,
      LinearLayout followLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFollowCircle = myFollowCircle;
    this.emptyView = emptyView;
    this.followList = followList;
    this.followLayout = followLayout;
  }

  public abstract void setShowHeader(@Nullable boolean showHeader);

  @Nullable
  public boolean getShowHeader() {
    return mShowHeader;
  }

  public abstract void setExpanded(@Nullable boolean expanded);

  @Nullable
  public boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static HeaderHomeCircleFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeCircleFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeCircleFindBinding>inflateInternal(inflater, R.layout.header_home_circle_find, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeCircleFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeCircleFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeCircleFindBinding>inflateInternal(inflater, R.layout.header_home_circle_find, null, false, component);
  }

  public static HeaderHomeCircleFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeCircleFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderHomeCircleFindBinding)bind(component, view, R.layout.header_home_circle_find);
  }
}
