/*
 * Declares the recommend-header binding, which holds a bindable count and the SVGA view;
 * HeaderHomeRecommendBindingImpl writes the count into the layout when setCount is called.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class HeaderHomeRecommendBinding extends ViewDataBinding {

    @Bindable
    protected int mCount;

  @Nullable
  public int getCount() {
    return mCount;
  }
    @NonNull
    public final SVGAImageView svgaView;

    /**
     * Stores the SVGA view that the subclass pulls from its mapped bindings array.
     */
    protected HeaderHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView svgaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaView = svgaView;
    }

    public abstract void setCount(int count);
}
