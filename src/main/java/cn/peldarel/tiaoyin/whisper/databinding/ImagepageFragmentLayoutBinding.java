package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.CommentListWidgetView;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class ImagepageFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommentListWidgetView commentList;

  @NonNull
  public final WhisperImageTitleLayoutBinding titleLayout;

  @Bindable
  protected WhisperData mWhisperData;

  protected ImagepageFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentListWidgetView commentList,
      WhisperImageTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.titleLayout = titleLayout;
  }

  public abstract void setWhisperData(@Nullable WhisperData whisperData);

  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }

  @NonNull
  public static ImagepageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagepageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagepageFragmentLayoutBinding>inflateInternal(inflater, R.layout.imagepage_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImagepageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagepageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImagepageFragmentLayoutBinding>inflateInternal(inflater, R.layout.imagepage_fragment_layout, null, false, component);
  }

  public static ImagepageFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagepageFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagepageFragmentLayoutBinding)bind(component, view, R.layout.imagepage_fragment_layout);
  }
}
