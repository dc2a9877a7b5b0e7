package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;

public abstract class SameStyleVideoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox btnFolder;

  @NonNull
  public final android.widget.CheckBox imgFolder;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.view.View btnShare;

  @NonNull
  public final android.view.View btnMate;

  @androidx.databinding.Bindable
  protected cn.peldarel.tiaoyin.common.bean.SameStyleFlow mData;

  public abstract void setData(@androidx.annotation.Nullable cn.peldarel.tiaoyin.common.bean.SameStyleFlow data);

  @androidx.annotation.Nullable
  public cn.peldarel.tiaoyin.common.bean.SameStyleFlow getData() {
    return mData;
  }


  protected SameStyleVideoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox btnFolder,
      android.widget.CheckBox imgFolder,
      android.widget.TextView content,
      android.view.View btnShare,
      android.view.View btnMate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFolder = btnFolder;
    this.imgFolder = imgFolder;
    this.content = content;
    this.btnShare = btnShare;
    this.btnMate = btnMate;
  }

  @NonNull
  public static SameStyleVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SameStyleVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SameStyleVideoHeaderBinding>inflateInternal(inflater, R.layout.same_style_video_header, root, attachToRoot, component);
  }

  @NonNull
  public static SameStyleVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SameStyleVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SameStyleVideoHeaderBinding>inflateInternal(inflater, R.layout.same_style_video_header, null, false, component);
  }

  public static SameStyleVideoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SameStyleVideoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SameStyleVideoHeaderBinding)bind(component, view, R.layout.same_style_video_header);
  }
}
