/*
 * Abstract binding for the reward view: a FrameLayout container that holds two included reward
 * item layouts, exposed as firstRewardItem and secondRewardItem so callers can set a lucky event
 * on each separately.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LuckyeventRewardViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LuckyeventRewardItemBinding firstRewardItem;

  @NonNull
  public final LuckyeventRewardItemBinding secondRewardItem;

  protected LuckyeventRewardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container,
      LuckyeventRewardItemBinding firstRewardItem,
      LuckyeventRewardItemBinding secondRewardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstRewardItem = firstRewardItem;
    this.secondRewardItem = secondRewardItem;
  }
}
