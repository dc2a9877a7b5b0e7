package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.VideoTopic;
import cn.peldarel.tiaoyin.video.R;

public abstract class ItemVideoTopicSelectBinding extends ViewDataBinding {
  @Bindable
  protected VideoTopic mItem;

  protected ItemVideoTopicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VideoTopic item);

  @Nullable
  public VideoTopic getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoTopicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTopicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTopicSelectBinding>inflateInternal(inflater, R.layout.item_video_topic_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTopicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTopicSelectBinding>inflateInternal(inflater, R.layout.item_video_topic_select, null, false, component);
  }

  public static ItemVideoTopicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTopicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTopicSelectBinding)bind(component, view, R.layout.item_video_topic_select);
  }
}
