package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ActivityImageListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView ImageView;

  protected ActivityImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      ImageView ImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.ImageView = ImageView;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageListBinding>inflateInternal(inflater, R.layout.activity_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageListBinding>inflateInternal(inflater, R.layout.activity_image_list, null, false, component);
  }

  public static ActivityImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageListBinding)bind(component, view, R.layout.activity_image_list);
  }
}
