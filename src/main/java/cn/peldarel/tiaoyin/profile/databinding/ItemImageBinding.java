/*
 * Gives typed access to the item_image layout's image view and holds a bindable PhotoWallItemData
 * for it. Instances come either from inflating that layout or from attaching to a view already
 * inflated from it. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with the item_image layout id and casts the result to this type. The data
 * setter is abstract, so a concrete subclass stores the value and schedules the image refresh.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData;

public abstract class ItemImageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BBImageView image;
  /**
   * Written only through the subclass's setData. getData returns the last value set, or null
   * before the first call.
   */
  @Bindable
  protected PhotoWallItemData mData;

  protected ItemImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , BBImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
  }

  public abstract void setData(@Nullable PhotoWallItemData data);

  @Nullable
  public PhotoWallItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return (ItemImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.item_image, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.item_image, null, false, bindingComponent);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_image instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemImageBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.profile.R.layout.item_image);
  }
}
