/*
 * Base type for a gift wall grid cell. It exposes the gift icon view and holds the bound GiftWall,
 * which getGiftWall reads back.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.GiftWall;

public abstract class GiftwallItemHasPortraitBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView giftIconView;

  @Bindable
  protected GiftWall mGiftWall;

  /**
   * The icon is the only view passed up here; the cell's other views stay private to the subclass.
   */
  protected GiftwallItemHasPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView giftIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIconView = giftIconView;
  }

  @Nullable
  public GiftWall getGiftWall() {
    return mGiftWall;
  }
}
