package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class IncludeProfileImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeProfileImgListBinding imgList;

  @NonNull
  public final LinearLayout moreLayout;

  @Bindable
  protected Boolean mEmpty;

  protected IncludeProfileImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeProfileImgListBinding imgList, LinearLayout moreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgList = imgList;
    setContainedBinding(this.imgList);
    this.moreLayout = moreLayout;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.User mUser;

  public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.User getUser() {
    return mUser;
  }

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static IncludeProfileImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfileImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProfileImgLayoutBinding>inflateInternal(inflater, R.layout.include_profile_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProfileImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfileImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeProfileImgLayoutBinding>inflateInternal(inflater, R.layout.include_profile_img_layout, null, false, component);
  }

  public static IncludeProfileImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProfileImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeProfileImgLayoutBinding)bind(component, view, R.layout.include_profile_img_layout);
  }
}
