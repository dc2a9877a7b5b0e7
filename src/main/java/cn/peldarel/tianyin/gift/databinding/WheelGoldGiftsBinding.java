/*
 * Abstract binding for the gold-wheel grid: seven included gift-cell bindings, a linear container,
 * four guidelines and a bindable WheelConfig whose gold gift list feeds the cells. Subclasses fill
 * the final fields from the inflated tree and implement setConfig to store the config and trigger
 * a rebind.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public abstract class WheelGoldGiftsBinding extends ViewDataBinding {
  /**
   * These slots hold the included cell bindings; the concrete class feeds slot N the list entry at
   * index N-1.
   */
  @NonNull
  public final WheelGoldGiftBinding goldGiftSlot1;

  @NonNull
  public final WheelGoldGiftBinding goldGiftSlot2;

  @NonNull
  public final WheelGoldGiftBinding goldGiftSlot3;

  @NonNull
  public final WheelGoldGiftBinding goldGiftSlot4;

  @NonNull
  public final WheelGoldGiftBinding goldGiftSlot5;

  @NonNull
  public final WheelGoldGiftBinding goldGiftSlot6;

  @NonNull
  public final WheelGoldGiftBinding goldGiftSlot7;

  /**
   * This container hosts two of the seven cells; the other five sit directly in the root.
   */
  @NonNull
  public final LinearLayout giftsContainer;

  /**
   * The binding passes set nothing on the guidelines; they are held here for callers.
   */
  @NonNull
  public final Guideline horizontalLine1;

  @NonNull
  public final Guideline horizontalLine2;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  /**
   * Null is allowed; the concrete binding then gives every slot a null gift.
   */
  @Bindable
  protected WheelConfig config;

  protected WheelGoldGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelGoldGiftBinding goldGiftSlot1, WheelGoldGiftBinding goldGiftSlot2,
      WheelGoldGiftBinding goldGiftSlot3, WheelGoldGiftBinding goldGiftSlot4,
      WheelGoldGiftBinding goldGiftSlot5, WheelGoldGiftBinding goldGiftSlot6,
      WheelGoldGiftBinding goldGiftSlot7, LinearLayout giftsContainer, Guideline horizontalLine1,
      Guideline horizontalLine2, Guideline verticalLine1, Guideline verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldGiftSlot1 = goldGiftSlot1;
    this.goldGiftSlot2 = goldGiftSlot2;
    this.goldGiftSlot3 = goldGiftSlot3;
    this.goldGiftSlot4 = goldGiftSlot4;
    this.goldGiftSlot5 = goldGiftSlot5;
    this.goldGiftSlot6 = goldGiftSlot6;
    this.goldGiftSlot7 = goldGiftSlot7;
    this.giftsContainer = giftsContainer;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  public abstract void setConfig(@Nullable WheelConfig config);

  @Nullable
  public WheelConfig getConfig() {
    return config;
  }
}
