package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.profile.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ImageDetailShowerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView image;

  @NonNull
  public final CircularProgressBar progress;

  protected ImageDetailShowerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image,
      CircularProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progress = progress;
  }

  @NonNull
  public static ImageDetailShowerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDetailShowerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageDetailShowerLayoutBinding>inflateInternal(inflater, R.layout.image_detail_shower_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageDetailShowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDetailShowerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageDetailShowerLayoutBinding>inflateInternal(inflater, R.layout.image_detail_shower_layout, null, false, component);
  }

  public static ImageDetailShowerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDetailShowerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageDetailShowerLayoutBinding)bind(component, view, R.layout.image_detail_shower_layout);
  }
}
