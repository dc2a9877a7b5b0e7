package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.ExamOption;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ExamoptionLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ExamOption mItem;

  protected ExamoptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ExamOption item);

  @Nullable
  public ExamOption getItem() {
    return mItem;
  }

  @NonNull
  public static ExamoptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamoptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamoptionLayoutBinding>inflateInternal(inflater, R.layout.examoption_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExamoptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamoptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExamoptionLayoutBinding>inflateInternal(inflater, R.layout.examoption_layout, null, false, component);
  }

  public static ExamoptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamoptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamoptionLayoutBinding)bind(component, view, R.layout.examoption_layout);
  }
}
