package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class YouthStartActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView modifyText;

  protected YouthStartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      TextView startButton,
      TextView modifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.startButton = startButton;
    this.modifyText = modifyText;
  }

  @NonNull
  public static YouthStartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthStartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouthStartActivityBinding>inflateInternal(inflater, R.layout.youth_start_activity, root, attachToRoot, component);
  }

  @NonNull
  public static YouthStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthStartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YouthStartActivityBinding>inflateInternal(inflater, R.layout.youth_start_activity, null, false, component);
  }

  public static YouthStartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouthStartActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (YouthStartActivityBinding)bind(component, view, R.layout.youth_start_activity);
  }
}
