package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.widget.RectSelectImageView;

public abstract class ActivityImageCameraBinding extends ViewDataBinding {
  @NonNull
  public final RectSelectImageView photoEditor;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final android.view.View retry;

  protected ActivityImageCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectSelectImageView photoEditor,
      LinearLayout rootLayout,
      TextView confirm,
      android.view.View retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoEditor = photoEditor;
    this.rootLayout = rootLayout;
    this.confirm = confirm;
    this.retry = retry;
  }

  @NonNull
  public static ActivityImageCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageCameraBinding>inflateInternal(inflater, R.layout.activity_image_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageCameraBinding>inflateInternal(inflater, R.layout.activity_image_camera, null, false, component);
  }

  public static ActivityImageCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageCameraBinding)bind(component, view, R.layout.activity_image_camera);
  }
}
