package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.video.R;

public abstract class VideoTopicSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView topicList;

  @NonNull
  public final ImageView close;

  protected VideoTopicSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView topicList,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicList = topicList;
    this.close = close;
  }

  @NonNull
  public static VideoTopicSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTopicSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoTopicSelectDialogBinding>inflateInternal(inflater, R.layout.video_topic_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTopicSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTopicSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoTopicSelectDialogBinding>inflateInternal(inflater, R.layout.video_topic_select_dialog, null, false, component);
  }

  public static VideoTopicSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTopicSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoTopicSelectDialogBinding)bind(component, view, R.layout.video_topic_select_dialog);
  }
}
