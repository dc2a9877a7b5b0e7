/*
 * Holds a bindable list of HitGift for a layout with no public views. getGifts returns the list as
 * stored, and subclasses implement setGifts to store it and schedule a rebind.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.HitGift;

import java.util.List;

public abstract class LayoutDrawedGiftsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected List<HitGift> mGifts;

  // constructor
  protected LayoutDrawedGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // getters and setters
  public abstract void setGifts(@Nullable List<HitGift> Gifts);

  @Nullable
  public List<HitGift> getGifts() {
    return mGifts;
  }
}
