package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class ImMaskVoiceWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @Bindable
  protected String mText;

  protected ImMaskVoiceWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ImMaskVoiceWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMaskVoiceWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMaskVoiceWidgetBinding>inflateInternal(inflater, R.layout.im_mask_voice_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ImMaskVoiceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMaskVoiceWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImMaskVoiceWidgetBinding>inflateInternal(inflater, R.layout.im_mask_voice_widget, null, false, component);
  }

  public static ImMaskVoiceWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMaskVoiceWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImMaskVoiceWidgetBinding)bind(component, view, R.layout.im_mask_voice_widget);
  }
}
