package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;

public abstract class ItemVideoTopicLightBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.VideoTopic mItem;

  public abstract void setItem(@Nullable cn.peldarel.tiaoyin.common.bean.VideoTopic item);

  protected ItemVideoTopicLightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVideoTopicLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTopicLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTopicLightBinding>inflateInternal(inflater, R.layout.item_video_topic_light, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTopicLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTopicLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTopicLightBinding>inflateInternal(inflater, R.layout.item_video_topic_light, null, false, component);
  }

  public static ItemVideoTopicLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTopicLightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTopicLightBinding)bind(component, view, R.layout.item_video_topic_light);
  }
}
