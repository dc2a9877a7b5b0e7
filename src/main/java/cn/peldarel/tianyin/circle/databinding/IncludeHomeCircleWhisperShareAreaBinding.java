package cn.peldarel.tianyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.R;

/** Binding of layout/include_home_circle_whisper_share_area. */
public abstract class IncludeHomeCircleWhisperShareAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView shareButton;

  protected IncludeHomeCircleWhisperShareAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
  }

  @NonNull
  public static IncludeHomeCircleWhisperShareAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeHomeCircleWhisperShareAreaBinding>inflateInternal(inflater, R.layout.include_home_circle_whisper_share_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeHomeCircleWhisperShareAreaBinding bind(@NonNull View view) {
    return (IncludeHomeCircleWhisperShareAreaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_home_circle_whisper_share_area);
  }
}
