/*
 * Abstract binding for the lucky-wheel grid: nine WheelNormalGiftBinding cells held as final
 * fields and a bindable WheelConfig, with setConfig left to a concrete subclass. The fields are
 * assigned once in the constructor, in slot order.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public abstract class WheelLuckyGiftsBinding extends ViewDataBinding {
  /**
   * Slots are numbered 1 to 9 in constructor argument order; this base class fixes no link between
   * a slot and any config entry.
   */
  @NonNull
  public final WheelNormalGiftBinding luckyGiftSlot1;

  @NonNull
  public final WheelNormalGiftBinding luckyGiftSlot2;

  @NonNull
  public final WheelNormalGiftBinding luckyGiftSlot3;

  @NonNull
  public final WheelNormalGiftBinding luckyGiftSlot4;

  @NonNull
  public final WheelNormalGiftBinding luckyGiftSlot5;

  @NonNull
  public final WheelNormalGiftBinding luckyGiftSlot6;

  @NonNull
  public final WheelNormalGiftBinding luckyGiftSlot7;

  @NonNull
  public final WheelNormalGiftBinding luckyGiftSlot8;

  @NonNull
  public final WheelNormalGiftBinding luckyGiftSlot9;

  /**
   * The config is exposed through getConfig and stays null until setConfig is first called.
   */
  @Bindable
  protected WheelConfig config;

  protected WheelLuckyGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelNormalGiftBinding luckyGiftSlot1, WheelNormalGiftBinding luckyGiftSlot2,
      WheelNormalGiftBinding luckyGiftSlot3, WheelNormalGiftBinding luckyGiftSlot4,
      WheelNormalGiftBinding luckyGiftSlot5, WheelNormalGiftBinding luckyGiftSlot6,
      WheelNormalGiftBinding luckyGiftSlot7, WheelNormalGiftBinding luckyGiftSlot8,
      WheelNormalGiftBinding luckyGiftSlot9) {
    // The local field count comes from the subclass, so the number of child bindings watched is
    // decided there.
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyGiftSlot1 = luckyGiftSlot1;
    this.luckyGiftSlot2 = luckyGiftSlot2;
    this.luckyGiftSlot3 = luckyGiftSlot3;
    this.luckyGiftSlot4 = luckyGiftSlot4;
    this.luckyGiftSlot5 = luckyGiftSlot5;
    this.luckyGiftSlot6 = luckyGiftSlot6;
    this.luckyGiftSlot7 = luckyGiftSlot7;
    this.luckyGiftSlot8 = luckyGiftSlot8;
    this.luckyGiftSlot9 = luckyGiftSlot9;
  }

  public abstract void setConfig(@Nullable WheelConfig config);

  @Nullable
  public WheelConfig getConfig() {
    return config;
  }
}
