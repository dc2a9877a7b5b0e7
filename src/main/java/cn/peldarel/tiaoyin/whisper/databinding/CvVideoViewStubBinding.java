package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.CvInfo;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class CvVideoViewStubBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView userPortrait;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final android.view.View id;

  @NonNull
  public final ImageView userPortraitView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final android.view.View gifView;

  @NonNull
  public final TextView eridText;

  @Bindable
  protected CvInfo mData;

  @Bindable
  protected Object mErId;

  @Bindable
  protected CvInfo mCvInfo;

  protected CvVideoViewStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView userPortrait,
      ImageView logo,
      ImageView gif,
      android.view.View id,
      ImageView userPortraitView,
      ImageView logoView,
      android.view.View gifView,
      TextView eridText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userPortrait = userPortrait;
    this.logo = logo;
    this.gif = gif;
    this.id = id;
    this.userPortraitView = userPortraitView;
    this.logoView = logoView;
    this.gifView = gifView;
    this.eridText = eridText;
  }

  public abstract void setData(@Nullable CvInfo data);

  @Nullable
  public CvInfo getData() {
    return mData;
  }

  public abstract void setErId(@Nullable Object erId);

  @Nullable
  public Object getErId() {
    return mErId;
  }

  public abstract void setCvInfo(@Nullable CvInfo cvInfo);

  @Nullable
  public CvInfo getCvInfo() {
    return mCvInfo;
  }

  @NonNull
  public static CvVideoViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvVideoViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvVideoViewStubBinding>inflateInternal(inflater, R.layout.cv_video_view_stub, root, attachToRoot, component);
  }

  @NonNull
  public static CvVideoViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvVideoViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CvVideoViewStubBinding>inflateInternal(inflater, R.layout.cv_video_view_stub, null, false, component);
  }

  public static CvVideoViewStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CvVideoViewStubBinding bind(@NonNull View view, @Nullable Object component) {
    return (CvVideoViewStubBinding)bind(component, view, R.layout.cv_video_view_stub);
  }
}
