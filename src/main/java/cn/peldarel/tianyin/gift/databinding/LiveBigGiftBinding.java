package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.widget.GiftBatterAnimView;
import cn.peldarel.tiaoyin.gift.view.GiftBigPlayView;

/**
 * Base binding for the big-gift banner. It holds the message and full-screen flag that the
 * generated subclass binds into the five exposed views.
 */
public abstract class LiveBigGiftBinding extends ViewDataBinding {

    @NonNull
    public final GiftBatterAnimView batterAnim;
    @NonNull
    public final GiftBigPlayView bigPlayView;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView giftIcon;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView portraitImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Drives the icon, portrait, description and the visibility of the inner row.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.live.LiveMsg mLiveMsg;
    /**
     * Affects only bigPlayView. Changing it does not re-read the message.
     */
    @Bindable
    protected java.lang.Boolean mFullScreen;


    /**
     * This constructor is protected - there is one for each configuration.
     *
     * @param _bindingComponent The binding component to use.
     * @param _root             The root view.
     * @param _localFieldCount  Used internally for an optimization to retrieve bound views.
     * @param batterAnim        An additional target.
     * @param bigPlayView       An additional target.
     * @param giftIcon          An additional target.
     * @param portraitImage     An additional target.
     * @param rootLayout        An additional target.
     */
    protected LiveBigGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, GiftBatterAnimView batterAnim, GiftBigPlayView bigPlayView, cn.peldarel.bblib.view.BBImageView giftIcon, cn.peldarel.bblib.view.BBImageView portraitImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batterAnim = batterAnim;
        this.bigPlayView = bigPlayView;
        this.giftIcon = giftIcon;
        this.portraitImage = portraitImage;
        this.rootLayout = rootLayout;
    }

    /**
     * The subclass marks bit 0x1 and schedules a rebind.
     */
    public abstract void setLiveMsg(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveMsg liveMsg);


    @Nullable
    public cn.peldarel.tiaoyin.common.bean.live.LiveMsg getLiveMsg() {
        return mLiveMsg;
    }
    /**
     * The subclass marks bit 0x2 and schedules a rebind.
     */
    public abstract void setFullScreen(@Nullable java.lang.Boolean fullScreen);


    @Nullable
    public java.lang.Boolean getFullScreen() {
        return mFullScreen;
    }
}
