/*
 * Declares an abstract binding for a reward item layout that holds a bindable WheelLuckyEvent and
 * exposes the item LinearLayout and two BBImageView views, icon and badge. Subclasses implement
 * setLuckyEvent. getLuckyEvent just returns the stored field, which stays null until something
 * assigns it.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;

public abstract class LuckyeventRewardItemBinding extends ViewDataBinding {
    @Bindable
    protected WheelLuckyEvent mLuckyEvent;

    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView iconImage;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView badgeImage;

    protected LuckyeventRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, cn.peldarel.bblib.view.BBImageView iconImage, cn.peldarel.bblib.view.BBImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
    }

    public abstract void setLuckyEvent(@Nullable WheelLuckyEvent luckyEvent);

    /**
     * Returns the field directly, so callers get the same event object that the binding holds.
     */
    @Nullable
    public WheelLuckyEvent getLuckyEvent() {
        return mLuckyEvent;
    }
}
