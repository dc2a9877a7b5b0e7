package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.WhisperTopic;
import cn.peldarel.tiaoyin.video.R;

public abstract class TopicListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final android.view.View editButton;

  @Bindable
  protected WhisperTopic mTopic;

  protected TopicListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView,
      android.view.View editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.editButton = editButton;
  }

  public abstract void setTopic(@Nullable WhisperTopic topic);

  @Nullable
  public WhisperTopic getTopic() {
    return mTopic;
  }

  @NonNull
  public static TopicListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicListLayoutBinding>inflateInternal(inflater, R.layout.topic_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TopicListLayoutBinding>inflateInternal(inflater, R.layout.topic_list_layout, null, false, component);
  }

  public static TopicListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicListLayoutBinding)bind(component, view, R.layout.topic_list_layout);
  }
}
