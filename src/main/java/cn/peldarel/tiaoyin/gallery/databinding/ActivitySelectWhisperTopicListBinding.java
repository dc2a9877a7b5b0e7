package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class ActivitySelectWhisperTopicListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  protected ActivitySelectWhisperTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ActivitySelectWhisperTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWhisperTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectWhisperTopicListBinding>inflateInternal(inflater, R.layout.activity_select_whisper_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWhisperTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWhisperTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectWhisperTopicListBinding>inflateInternal(inflater, R.layout.activity_select_whisper_topic_list, null, false, component);
  }

  public static ActivitySelectWhisperTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWhisperTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectWhisperTopicListBinding)bind(component, view, R.layout.activity_select_whisper_topic_list);
  }
}
