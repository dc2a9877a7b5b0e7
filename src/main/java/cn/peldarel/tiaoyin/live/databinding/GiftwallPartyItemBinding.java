/*
 * Base data-binding class for a gift-wall party row. It holds the bindable item and exposes the
 * row's button view, which a subclass passes in through the constructor.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GiftWallPartyItem;

public abstract class GiftwallPartyItemBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setItem, which also marks the binding dirty.
     */
    @Bindable
    protected GiftWallPartyItem item;

    protected GiftwallPartyItemBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.button = textView;
    }

    @NonNull
    public final TextView button;
}
