package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.face.FaceToolLayout;
import cn.peldarel.tiaoyin.im.R;

public abstract class ExpandEmotionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FaceToolLayout faceToolLayout;

  protected ExpandEmotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaceToolLayout faceToolLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceToolLayout = faceToolLayout;
  }

  @NonNull
  public static ExpandEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandEmotionLayoutBinding>inflateInternal(inflater, R.layout.expand_emotion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpandEmotionLayoutBinding>inflateInternal(inflater, R.layout.expand_emotion_layout, null, false, component);
  }

  public static ExpandEmotionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandEmotionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpandEmotionLayoutBinding)bind(component, view, R.layout.expand_emotion_layout);
  }
}
