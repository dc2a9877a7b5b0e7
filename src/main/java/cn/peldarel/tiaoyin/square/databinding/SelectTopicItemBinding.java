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

public abstract class SelectTopicItemBinding extends ViewDataBinding {
  @Bindable
  protected WhisperTopic topic;

  protected SelectTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopic(@Nullable WhisperTopic topic);

  @Nullable
  public WhisperTopic getTopic() {
    return topic;
  }

  @NonNull
  public static SelectTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectTopicItemBinding>inflateInternal(inflater, R.layout.select_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectTopicItemBinding>inflateInternal(inflater, R.layout.select_topic_item, null, false, component);
  }

  public static SelectTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectTopicItemBinding)bind(component, view, R.layout.select_topic_item);
  }
}
