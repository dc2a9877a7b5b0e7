/*
 * Abstract binding for one gift entry in a weekly wish list; it exposes the gift icon and the send
 * button and holds a bindable WishWeekGift, from which WishWeekGiftItemBindingImpl fills the
 * texts.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WishWeekGift;

public abstract class WishWeekGiftItemBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView giftIcon;
    @NonNull
    public final Button sendButton;

    @Bindable
    protected WishWeekGift gift;

    protected WishWeekGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView giftIcon, Button sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon = giftIcon;
        this.sendButton = sendButton;
    }

}
