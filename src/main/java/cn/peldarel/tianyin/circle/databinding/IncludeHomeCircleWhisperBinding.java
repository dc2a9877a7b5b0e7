package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

/** Binding of layout/include_home_circle_whisper. */
public abstract class IncludeHomeCircleWhisperBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHomeCircleWhisperActionBarBinding actionBar;

  @NonNull
  public final IncludeHomeCircleWhisperShareAreaBinding shareArea;

  protected IncludeHomeCircleWhisperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHomeCircleWhisperActionBarBinding actionBar,
      IncludeHomeCircleWhisperShareAreaBinding shareArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.shareArea = shareArea;
  }

  @NonNull
  public static IncludeHomeCircleWhisperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeHomeCircleWhisperBinding>inflateInternal(inflater, R.layout.include_home_circle_whisper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeHomeCircleWhisperBinding bind(@NonNull View view) {
    return (IncludeHomeCircleWhisperBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_home_circle_whisper);
  }
}
