package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.R;

public abstract class SelectAgeViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final android.view.View age1;

  @NonNull
  public final android.view.View age2;

  @NonNull
  public final android.view.View age3;

  protected SelectAgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup,
      android.view.View age1,
      android.view.View age2,
      android.view.View age3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.age1 = age1;
    this.age2 = age2;
    this.age3 = age3;
  }

  @NonNull
  public static SelectAgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectAgeViewBinding>inflateInternal(inflater, R.layout.select_age_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectAgeViewBinding>inflateInternal(inflater, R.layout.select_age_view, null, false, component);
  }

  public static SelectAgeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectAgeViewBinding)bind(component, view, R.layout.select_age_view);
  }
}
