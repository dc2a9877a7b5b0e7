package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.data.PaperExamResult;
import cn.peldarel.tiaoyin.profile.test.RadarView;

public abstract class DialogImTestResultBinding extends ViewDataBinding {
  @NonNull
  public final RadarView radarView;

  @NonNull
  public final android.view.View goMatchButton;

  @Bindable
  protected PaperExamResult mResult;

  protected DialogImTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadarView radarView,
      android.view.View goMatchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radarView = radarView;
    this.goMatchButton = goMatchButton;
  }

  public abstract void setResult(@Nullable PaperExamResult result);

  @Nullable
  public PaperExamResult getResult() {
    return mResult;
  }

  @NonNull
  public static DialogImTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImTestResultBinding>inflateInternal(inflater, R.layout.dialog_im_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogImTestResultBinding>inflateInternal(inflater, R.layout.dialog_im_test_result, null, false, component);
  }

  public static DialogImTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImTestResultBinding)bind(component, view, R.layout.dialog_im_test_result);
  }
}
