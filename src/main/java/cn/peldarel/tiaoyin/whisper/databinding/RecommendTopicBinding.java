package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class RecommendTopicBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView topicList;

  protected RecommendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicList = topicList;
  }

  @NonNull
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendTopicBinding>inflateInternal(inflater, R.layout.recommend_topic, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecommendTopicBinding>inflateInternal(inflater, R.layout.recommend_topic, null, false, component);
  }

  public static RecommendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendTopicBinding)bind(component, view, R.layout.recommend_topic);
  }
}
