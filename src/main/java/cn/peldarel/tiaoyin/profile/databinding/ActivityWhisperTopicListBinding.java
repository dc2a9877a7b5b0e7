package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityWhisperTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightIcon;

  @Bindable
  protected String mTitle;

  protected ActivityWhisperTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWhisperTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhisperTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhisperTopicListBinding>inflateInternal(inflater, R.layout.activity_whisper_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhisperTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhisperTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhisperTopicListBinding>inflateInternal(inflater, R.layout.activity_whisper_topic_list, null, false, component);
  }

  public static ActivityWhisperTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhisperTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWhisperTopicListBinding)bind(component, view, R.layout.activity_whisper_topic_list);
  }
}
