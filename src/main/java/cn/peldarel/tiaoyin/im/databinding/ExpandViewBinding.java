/*
 * Declares the binding for the expand_view layout. It exposes the container FrameLayout and the
 * expand and close ImageViews to callers, holds the bindable ExpandVM and inflates the layout
 * through the data binding library. setVm and the actual view updates are left to a subclass.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.viewmodel.ExpandVM;

public abstract class ExpandViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView closeIcon;

  @Bindable
  protected ExpandVM mVm;

  @Nullable
  public ExpandVM getVm() {
    return mVm;
  }

  protected ExpandViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView expandIcon, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expandIcon = expandIcon;
    this.closeIcon = closeIcon;
  }

  public abstract void setVm(@Nullable ExpandVM vm);

  /**
   * Passes on the library's default binding component, as set through DataBindingUtil, if any.
   */
  @NonNull
  public static ExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.expand_view and returns its binding; the new views are attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ExpandViewBinding>inflateInternal(inflater, R.layout.expand_view, root, attachToRoot, component);
  }
}
