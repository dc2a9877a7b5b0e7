/*
 * Declares the binding for one row of the gift-set list. It exposes only the cover image and holds
 * the DcGiftWallItem shown in that row. The subclass adds the setter and binds the row's text and
 * state views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.DcGiftWallItem;

public abstract class GiftwallDcItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView coverImage;

  /**
   * Null until set through the subclass. getItem returns the stored reference unchanged.
   */
  @Bindable
  protected DcGiftWallItem mItem;

  protected GiftwallDcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  @Nullable
  public DcGiftWallItem getItem() {
    return mItem;
  }
}
