/*
 * Abstract binding for one gold-wheel gift cell: it holds the SVGA animation view and a bindable
 * WheelGift that subclasses set through setGift and that getGift reads back.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gift.bean.WheelGift;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class WheelGoldGiftBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaView;

  @Bindable
  protected WheelGift gift;

  protected WheelGoldGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaView = svgaView;
  }

  /**
   * Implementations store the gift and schedule a rebind.
   */
  public abstract void setGift(@Nullable WheelGift gift);

  @Nullable
  public WheelGift getGift() {
    return gift;
  }
}
