package cn.peldarel.tiaoyin.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.common.bean.WhisperTopic;
import cn.peldarel.tiaoyin.square.R;

public abstract class PostTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clearTopicButton;

  @NonNull
  public final android.widget.TextView selectTopicButton;

  @NonNull
  public final RecyclerView topicList;

  @Bindable
  protected WhisperTopic mTopic;

  protected PostTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView clearTopicButton, android.widget.TextView selectTopicButton,
      RecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTopicButton = clearTopicButton;
    this.selectTopicButton = selectTopicButton;
    this.topicList = topicList;
  }

  public abstract void setTopic(@Nullable WhisperTopic topic);

  @Nullable
  public WhisperTopic getTopic() {
    return mTopic;
  }

  @NonNull
  public static PostTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostTopicLayoutBinding>inflateInternal(inflater, R.layout.post_topic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostTopicLayoutBinding>inflateInternal(inflater, R.layout.post_topic_layout, null, false, component);
  }

  public static PostTopicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostTopicLayoutBinding)bind(component, view, R.layout.post_topic_layout);
  }
}
