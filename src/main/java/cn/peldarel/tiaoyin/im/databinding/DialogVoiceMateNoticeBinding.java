package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class DialogVoiceMateNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View buttonView;

  protected DialogVoiceMateNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View buttonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
  }

  @NonNull
  public static DialogVoiceMateNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceMateNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMateNoticeBinding>inflateInternal(inflater, R.layout.dialog_voice_mate_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceMateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceMateNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMateNoticeBinding>inflateInternal(inflater, R.layout.dialog_voice_mate_notice, null, false, component);
  }

  public static DialogVoiceMateNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceMateNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceMateNoticeBinding)bind(component, view, R.layout.dialog_voice_mate_notice);
  }
}
