/*
 * Declares the binding for a gift rank row. It holds the portrait image view passed in by the
 * implementing class and a bindable CardGiftItem. The implementation uses the abstract setter to
 * store the item and schedule a refresh, and getGiftItem returns the last item stored.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem;

public abstract class ItemMarryGiftRankViewBinding extends ViewDataBinding {

    @Bindable
    protected CardGiftItem mGiftItem;
    @NonNull
    public final BBImageView portraitView;

    protected ItemMarryGiftRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView portraitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portraitView = portraitView;
    }

    @Nullable
    public CardGiftItem getGiftItem() {
        return mGiftItem;
    }

    public abstract void setGiftItem(@Nullable CardGiftItem giftItem);
}
