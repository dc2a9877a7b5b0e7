package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the violent-gift layout. It exposes the three views and holds the WheelInfo
 * that the generated subclass reads when binding.
 */
public abstract class LayoutViolentGiftLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final android.widget.ImageView giftImage;
    @NonNull
    public final android.widget.TextView violenceText;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.live.WheelInfo mWheelInfo;

    /**
     * This constructor is protected - there is one for each configuration.
     *
     * @param _bindingComponent The binding component to use.
     * @param _root             The root view.
     * @param _localFieldCount  Used internally for an optimization to retrieve bound views.
     * @param bgImage           An additional target.
     * @param giftImage         An additional target.
     * @param violenceText      An additional target.
     */
    protected LayoutViolentGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgImage, android.widget.ImageView giftImage, android.widget.TextView violenceText) {
        // The local field count is 0 in the subclass, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.giftImage = giftImage;
        this.violenceText = violenceText;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setWheelInfo(@Nullable cn.peldarel.tiaoyin.common.bean.live.WheelInfo wheelInfo);


    @Nullable
    public cn.peldarel.tiaoyin.common.bean.live.WheelInfo getWheelInfo() {
        return mWheelInfo;
    }
}
