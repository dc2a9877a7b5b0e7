package cn.peldarel.tiaoyin.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.ClipImageView;
import cn.peldarel.tiaoyin.common.widget.PostImageWidget;
import cn.peldarel.tiaoyin.square.R;

public abstract class ImageEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final PostImageWidget imagePicker;

  @NonNull
  public final ClipImageView ucrop;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView backImage;

  protected ImageEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostImageWidget imagePicker,
      ClipImageView ucrop,
      TextView completeButton,
      ImageView deleteImage,
      ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePicker = imagePicker;
    this.ucrop = ucrop;
    this.completeButton = completeButton;
    this.deleteImage = deleteImage;
    this.backImage = backImage;
  }

  @NonNull
  public static ImageEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageEditActivityBinding>inflateInternal(inflater, R.layout.image_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImageEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageEditActivityBinding>inflateInternal(inflater, R.layout.image_edit_activity, null, false, component);
  }

  public static ImageEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageEditActivityBinding)bind(component, view, R.layout.image_edit_activity);
  }
}
