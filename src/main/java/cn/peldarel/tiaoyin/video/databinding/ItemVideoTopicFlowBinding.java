package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.video.R;

public abstract class ItemVideoTopicFlowBinding extends ViewDataBinding {
  @Bindable
  protected WhisperData mItem;

  protected ItemVideoTopicFlowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WhisperData item);

  @Nullable
  public WhisperData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoTopicFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTopicFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTopicFlowBinding>inflateInternal(inflater, R.layout.item_video_topic_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTopicFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTopicFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTopicFlowBinding>inflateInternal(inflater, R.layout.item_video_topic_flow, null, false, component);
  }

  public static ItemVideoTopicFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTopicFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoTopicFlowBinding)bind(component, view, R.layout.item_video_topic_flow);
  }
}
