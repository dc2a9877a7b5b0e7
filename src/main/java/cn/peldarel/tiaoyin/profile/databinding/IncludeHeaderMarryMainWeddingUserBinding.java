package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.wed.Wedding;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.viewmodel.MarryMainViewModel;

public abstract class IncludeHeaderMarryMainWeddingUserBinding extends ViewDataBinding {
  @Bindable
  protected Wedding mWedding;

  @Bindable
  protected MarryMainViewModel mViewModel;

  protected IncludeHeaderMarryMainWeddingUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWedding(@Nullable Wedding wedding);

  @Nullable
  public Wedding getWedding() {
    return mWedding;
  }

  public abstract void setViewModel(@Nullable MarryMainViewModel viewModel);

  @Nullable
  public MarryMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHeaderMarryMainWeddingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderMarryMainWeddingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHeaderMarryMainWeddingUserBinding>inflateInternal(inflater, R.layout.include_header_marry_main_wedding_user, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHeaderMarryMainWeddingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderMarryMainWeddingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeHeaderMarryMainWeddingUserBinding>inflateInternal(inflater, R.layout.include_header_marry_main_wedding_user, null, false, component);
  }

  public static IncludeHeaderMarryMainWeddingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHeaderMarryMainWeddingUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHeaderMarryMainWeddingUserBinding)bind(component, view, R.layout.include_header_marry_main_wedding_user);
  }
}
