package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.PostVideoData;
import cn.peldarel.tiaoyin.profile.R;

public abstract class UploadProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View reUploadBtn;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mIsUploadDone;

  @Bindable
  protected PostVideoData mPostVideoData;

  @Bindable
  protected boolean mIsPreparing;

  protected UploadProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View reUploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reUploadBtn = reUploadBtn;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsUploadDone(@Nullable boolean isUploadDone);

  @Nullable
  public boolean getIsUploadDone() {
    return mIsUploadDone;
  }

  public abstract void setPostVideoData(@Nullable PostVideoData postVideoData);

  @Nullable
  public PostVideoData getPostVideoData() {
    return mPostVideoData;
  }

  public abstract void setIsPreparing(@Nullable boolean isPreparing);

  @Nullable
  public boolean getIsPreparing() {
    return mIsPreparing;
  }

  @NonNull
  public static UploadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadProgressLayoutBinding>inflateInternal(inflater, R.layout.upload_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UploadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UploadProgressLayoutBinding>inflateInternal(inflater, R.layout.upload_progress_layout, null, false, component);
  }

  public static UploadProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadProgressLayoutBinding)bind(component, view, R.layout.upload_progress_layout);
  }
}
