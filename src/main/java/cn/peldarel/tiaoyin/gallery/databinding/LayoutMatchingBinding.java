/*
 * Gives typed access to the views of the layout_matching layout and holds one bindable User
 * variable. Every static inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.layout_matching, then casts the result to this type. The
 * overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). A subclass
 * implements setUser and decides how the user reaches the views.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.R;

import com.skyfishjy.library.RippleBackground;

public abstract class LayoutMatchingBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final ImageView yuan1;

  @NonNull
  public final ImageView yuan2;

  /**
   * Holds the value last stored by the implementing setUser. getUser returns it as is, and it is
   * null before any user is stored.
   */
  @Bindable
  protected User mUser;

  /**
   * The subclass hands in the four views already resolved from the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected LayoutMatchingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BBImageView portrait, RippleBackground ripple, ImageView yuan1,
      ImageView yuan2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.ripple = ripple;
    this.yuan1 = yuan1;
    this.yuan2 = yuan2;
  }

  /**
   * Abstract, so storing the user and refreshing views is left to the concrete class.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated under root only for layout parameters unless attachToRoot is true.
    return (LayoutMatchingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_matching, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LayoutMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the caller must add getRoot() to a container itself.
    return (LayoutMatchingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_matching, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view instead of inflating a new one, so the view must be the root
    // of a layout_matching hierarchy.
    return (LayoutMatchingBinding)bind(bindingComponent, view, R.layout.layout_matching);
  }
}
