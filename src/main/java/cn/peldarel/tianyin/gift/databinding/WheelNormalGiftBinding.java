/*
 * Declares the per-gift slot binding used by the wheel: it exposes the SVGA view as svgaImage and
 * keeps the bound WheelGift in mGift, which subclasses fill through setGift; getGift returns the
 * last value given, or null before any.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WheelNormalGiftBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected cn.peldarel.tiaoyin.gift.bean.WheelGift mGift;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaImage;

    protected WheelNormalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView svgaImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImage = svgaImage;
    }
    public abstract void setGift(@Nullable cn.peldarel.tiaoyin.gift.bean.WheelGift Gift);

    @Nullable
    public cn.peldarel.tiaoyin.gift.bean.WheelGift getGift() {
        return mGift;
    }
}
