/*
 * Declares the gift-wall item binding: one public icon view and the bound GiftWall. The GiftWall
 * is kept in mGiftWall, and getGiftWall returns null until a wall is stored.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.GiftWall;

public abstract class GiftDcItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView iconImage;

  @Bindable
  protected GiftWall mGiftWall;

  protected GiftDcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  @Nullable
  public GiftWall getGiftWall() {
    return mGiftWall;
  }
}
