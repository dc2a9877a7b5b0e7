package cn.peldarel.tiaoyin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.R;

public abstract class CommonButtonAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView b;

  protected CommonButtonAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
  }

  @NonNull
  public static CommonButtonAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonButtonAudioBinding>inflateInternal(inflater, R.layout.common_button_audio, root, attachToRoot, component);
  }

  @NonNull
  public static CommonButtonAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonButtonAudioBinding>inflateInternal(inflater, R.layout.common_button_audio, null, false, component);
  }

  public static CommonButtonAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonButtonAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonButtonAudioBinding)bind(component, view, R.layout.common_button_audio);
  }
}
