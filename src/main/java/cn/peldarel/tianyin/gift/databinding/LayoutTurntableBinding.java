/*
 * Abstract binding for a turntable screen: it holds the screen's view references and the bindable
 * inputs that a concrete subclass renders. The constructor assigns every view once, so the public
 * final fields never change afterwards. Getters return whatever a subclass last stored in the
 * protected fields. The abstract setters leave storing the value and refreshing the views to that
 * subclass.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;
import cn.peldarel.tiaoyin.gift.view.BannerView;
import cn.peldarel.tiaoyin.gift.wheel.BroadcastView;
import cn.peldarel.tiaoyin.gift.wheel.GoldenWheel;
import cn.peldarel.tiaoyin.gift.wheel.NormalWheel;

public abstract class LayoutTurntableBinding extends ViewDataBinding {
    @Bindable
    protected WhisperData mWhisperData;
    @Bindable
    protected DrawBtn mDrawBtn;
    /**
     * mWheelInfo and mDrawWheelInfo share the WheelInfo type but are separate inputs, each with
     * its own getter and setter.
     */
    @Bindable
    protected WheelInfo mWheelInfo;
    @Bindable
    protected WheelConfig mWheelConfig;
    /**
     * A boxed Boolean, so it can be null, and its getter returns null until a subclass sets it.
     */
    @Bindable
    protected Boolean mBolOpenAmuseMode;
    @Bindable
    protected Integer mCurrentIndex;
    @Bindable
    protected WheelInfo mDrawWheelInfo;
    @Bindable
    protected Boolean mBolFlag;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final BannerView banner;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final BroadcastView broadcastView;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView hintImage;
    @NonNull
    public final RadioButton radioButtonOne;
    @NonNull
    public final GoldenWheel goldenWheel;
    @NonNull
    public final TextView descText;
    @NonNull
    public final RadioButton radioButtonTwo;
    @NonNull
    public final NormalWheel normalWheel;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ImageView numImage;
    @NonNull
    public final RadioGroup wheelTypeGroup;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView pointerImage;
    @NonNull
    public final ImageView timeImage;
    @NonNull
    public final ImageView wheelBackground;

    /**
     * localFieldCount goes unchanged to ViewDataBinding and must match the number of observable
     * fields the concrete subclass registers. The views arrive already located and cast by that
     * subclass.
     */
    protected LayoutTurntableBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrowImage,
            TextView countText, BannerView banner, ConstraintLayout contentLayout, LinearLayout topBar,
            BroadcastView broadcastView, ImageView bgImage, ImageView hintImage, RadioButton radioButtonOne,
            GoldenWheel goldenWheel, TextView descText, RadioButton radioButtonTwo, NormalWheel normalWheel,
            TextView leftLabel, LinearLayout bottomBar, ImageView numImage, RadioGroup wheelTypeGroup,
            TextView rightLabel, TextView timeText, ImageView pointerImage, ImageView timeImage,
            ImageView wheelBackground) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.countText = countText;
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.topBar = topBar;
        this.broadcastView = broadcastView;
        this.bgImage = bgImage;
        this.hintImage = hintImage;
        this.radioButtonOne = radioButtonOne;
        this.goldenWheel = goldenWheel;
        this.descText = descText;
        this.radioButtonTwo = radioButtonTwo;
        this.normalWheel = normalWheel;
        this.leftLabel = leftLabel;
        this.bottomBar = bottomBar;
        this.numImage = numImage;
        this.wheelTypeGroup = wheelTypeGroup;
        this.rightLabel = rightLabel;
        this.timeText = timeText;
        this.pointerImage = pointerImage;
        this.timeImage = timeImage;
        this.wheelBackground = wheelBackground;
    }

    @Nullable
    public WheelConfig getWheelConfig() {
        return mWheelConfig;
    }

    @Nullable
    public WheelInfo getDrawWheelInfo() {
        return mDrawWheelInfo;
    }

    @Nullable
    public WheelInfo getWheelInfo() {
        return mWheelInfo;
    }

    @Nullable
    public WhisperData getWhisperData() {
        return mWhisperData;
    }

    public abstract void setWheelConfig(@Nullable WheelConfig wheelConfig);

    public abstract void setDrawWheelInfo(@Nullable WheelInfo drawWheelInfo);

    public abstract void setBolOpenAmuseMode(@Nullable Boolean bolOpenAmuseMode);


    @Nullable
    public Boolean getBolOpenAmuseMode() {
        return mBolOpenAmuseMode;
    }
    public abstract void setWheelInfo(@Nullable WheelInfo wheelInfo);

    public abstract void setWhisperData(@Nullable WhisperData whisperData);
}
