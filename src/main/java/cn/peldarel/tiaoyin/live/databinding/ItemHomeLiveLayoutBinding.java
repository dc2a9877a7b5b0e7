/*
 * Abstract base for a home list row. It holds four ItemFragmentLiveBinding children and a bindable
 * RecRoom. Each child is a complete live-room card binding with its own item, flag and followed
 * variables and its own dirty flags, so each card is rebound on its own.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemHomeLiveLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The four card bindings are final and assigned once in the constructor, so they live as long as
   * this row binding.
   */
  @NonNull
  public final cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding firstItem;
  @NonNull
  public final cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding secondItem;
  @NonNull
  public final cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding thirdItem;
  @NonNull
  public final cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding fourthItem;

  /**
   * The recommended-room variable for the row, declared bindable so its subclass can expose a
   * setter for it.
   */
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.live.RecRoom mRecRoom;

  protected ItemHomeLiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding firstItem,
      cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding secondItem,
      cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding thirdItem,
      cn.peldarel.tiaoyin.live.databinding.ItemFragmentLiveBinding fourthItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }
}
