package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

/** Binding of layout/include_home_circle_whisper_action_bar. */
public abstract class IncludeHomeCircleWhisperActionBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView moreView;

  @NonNull
  public final android.widget.TextView likeView;

  @NonNull
  public final android.widget.TextView commentView;

  protected IncludeHomeCircleWhisperActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView moreView,
      android.widget.TextView likeView,
      android.widget.TextView commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreView = moreView;
    this.likeView = likeView;
    this.commentView = commentView;
  }

  @NonNull
  public static IncludeHomeCircleWhisperActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeHomeCircleWhisperActionBarBinding>inflateInternal(inflater, R.layout.include_home_circle_whisper_action_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeHomeCircleWhisperActionBarBinding bind(@NonNull View view) {
    return (IncludeHomeCircleWhisperActionBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_home_circle_whisper_action_bar);
  }
}
