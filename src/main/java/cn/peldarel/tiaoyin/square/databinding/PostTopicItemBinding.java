package cn.peldarel.tiaoyin.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperTopic;
import cn.peldarel.tiaoyin.square.R;

public abstract class PostTopicItemBinding extends ViewDataBinding {
  @Bindable
  protected WhisperTopic mItem;

  protected PostTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WhisperTopic item);

  @Nullable
  public WhisperTopic getItem() {
    return mItem;
  }

  @NonNull
  public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostTopicItemBinding>inflateInternal(inflater, R.layout.post_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostTopicItemBinding>inflateInternal(inflater, R.layout.post_topic_item, null, false, component);
  }

  public static PostTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostTopicItemBinding)bind(component, view, R.layout.post_topic_item);
  }
}
