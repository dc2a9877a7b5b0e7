package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class TagCloudHederBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  protected TagCloudHederBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static TagCloudHederBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagCloudHederBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagCloudHederBinding>inflateInternal(inflater, R.layout.tag_cloud_heder, root, attachToRoot, component);
  }

  @NonNull
  public static TagCloudHederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagCloudHederBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TagCloudHederBinding>inflateInternal(inflater, R.layout.tag_cloud_heder, null, false, component);
  }

  public static TagCloudHederBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagCloudHederBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagCloudHederBinding)bind(component, view, R.layout.tag_cloud_heder);
  }
}
