package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.view.TagListView;

public abstract class PostVideoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final EditText descEdit;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final BBImageView cover;

  @NonNull
  public final android.view.View tagSelect;

  @NonNull
  public final android.view.View publish;

  @NonNull
  public final Video32MaskBinding videoMask;

  @NonNull
  public final FrameLayout decalsLayout;

  @NonNull
  public final Video32MaskBinding video32Mask;

  @Bindable
  protected Object mIsVisible;

  protected PostVideoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descEdit,
      TextView counter,
      TagListView tagListView,
      BBImageView cover,
      android.view.View tagSelect,
      android.view.View publish,
      Video32MaskBinding videoMask,
      FrameLayout decalsLayout,
      Video32MaskBinding video32Mask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descEdit = descEdit;
    this.counter = counter;
    this.tagListView = tagListView;
    this.cover = cover;
    this.tagSelect = tagSelect;
    this.publish = publish;
    this.videoMask = videoMask;
    this.decalsLayout = decalsLayout;
    this.video32Mask = video32Mask;
  }

  public abstract void setIsVisible(@Nullable Object isVisible);

  @Nullable
  public Object getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static PostVideoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostVideoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostVideoCompleteBinding>inflateInternal(inflater, R.layout.post_video_complete, root, attachToRoot, component);
  }

  @NonNull
  public static PostVideoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostVideoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostVideoCompleteBinding>inflateInternal(inflater, R.layout.post_video_complete, null, false, component);
  }

  public static PostVideoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostVideoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostVideoCompleteBinding)bind(component, view, R.layout.post_video_complete);
  }
}
