/*
 * Declares the gift wall item binding's bindable GiftWall field and its getter, which returns the
 * last value a subclass stored there, or null before one is set.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GiftWall;

public abstract class ItemProfileGiftWallBinding extends ViewDataBinding {

    protected ItemProfileGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected GiftWall mGiftWall;

  @Nullable
  public GiftWall getGiftWall() {
    return mGiftWall;
  }
}
