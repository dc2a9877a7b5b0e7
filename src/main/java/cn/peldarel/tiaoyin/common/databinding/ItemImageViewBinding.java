/*
 * Base type for a single-image item layout; it holds the PhotoWallItemData that the implementation
 * reads when rebinding and has no public view fields.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData;

public abstract class ItemImageViewBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected PhotoWallItemData mPhotoWallItem;

  protected ItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
