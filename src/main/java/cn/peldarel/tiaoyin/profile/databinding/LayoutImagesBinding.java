/*
 * Entry points for the images layout binding: the inflate overloads create views from
 * R.layout.layout_images, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and only those call into ViewDataBinding. viewPager and imageRoot hold the two views
 * taken from that layout.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.profile.R;

public abstract class LayoutImagesBinding extends ViewDataBinding {
  @NonNull
  public final BBWowoViewPager viewPager;

  @NonNull
  public final ImageView imageRoot;

  /**
   * Called by the concrete subclass once it has located the two views in the inflated hierarchy.
   */
  protected LayoutImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBWowoViewPager viewPager,
      ImageView imageRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.imageRoot = imageRoot;
  }

  @NonNull
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so a component set on DataBindingUtil applies here
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImagesBinding>inflateInternal(inflater, R.layout.layout_images, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // left unattached.
    return ViewDataBinding.<LayoutImagesBinding>inflateInternal(inflater, R.layout.layout_images, null, false, component);
  }

  public static LayoutImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so the result is cast
    // to this type.
    return (LayoutImagesBinding)bind(component, view, R.layout.layout_images);
  }
}
