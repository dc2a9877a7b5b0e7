package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class CoverUpDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final android.view.View aboutButton;

  protected CoverUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      ImageView closeButton,
      android.view.View aboutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.closeButton = closeButton;
    this.aboutButton = aboutButton;
  }

  @NonNull
  public static CoverUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverUpDialogBinding>inflateInternal(inflater, R.layout.cover_up_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CoverUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverUpDialogBinding>inflateInternal(inflater, R.layout.cover_up_dialog, null, false, component);
  }

  public static CoverUpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverUpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverUpDialogBinding)bind(component, view, R.layout.cover_up_dialog);
  }
}
