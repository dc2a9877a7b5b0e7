/*
 * Holds typed references to the golden wheel layout's views and nested bindings, plus five
 * bindable variables (draw button, wheel info, lucky event, config and enabled flag) that decide
 * what those views show. The subclass constructor hands in the views and bindings once, and the
 * final fields keep them for the object's life. Callers change the variables through the abstract
 * setters. The subclass stores each value, marks it dirty and schedules a binding pass. That pass
 * turns the values into visibility, text and drawable changes on the fields declared here. The
 * getters only return the last stored value.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;
import cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding;

/**
 * Abstract so that the layout-specific wiring lives in the subclass. Code holding this type should
 * change variables through the setters rather than the protected fields, because only the setters
 * schedule a rebind.
 */
public abstract class LayoutGoldenWheelBinding extends ViewDataBinding {

    /**
     * Nested binding for entry 0 of the config's gold draw-button list. The subclass shows its
     * root only when that entry's draw type equals the current draw button's type, enabled is
     * false and the button's CPS gift count is above zero.
     */
    @NonNull
    public final LayoutCpsInfoLeftBinding cpsInfoLeft;

    /**
     * Same visibility rule as cpsInfoLeft, but for list entry 1; cpsInfoMid2 uses entry 2.
     */
    @NonNull
    public final LayoutCpsInfoMidBinding cpsInfoMid;

    @NonNull
    public final LayoutCpsInfoMidBinding cpsInfoMid2;

    @NonNull
    public final GoldeventEntranceLayoutBinding goldEventEntrance;

    /**
     * Inner ConstraintLayout (slot 2), not the binding's top-level view returned by getRoot(). Its
     * background switches between two drawables on the config's amuse-mode flag.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Receives the view with id lamp. lampImage receives start_light and startLightImage receives
     * start_round, so find views through the subclass's id mapping rather than by field name.
     */
    @NonNull
    public final ImageView bgImage;

    /**
     * Receives left_progress; progressBar2 receives right_progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView bgImage2;

    @NonNull
    public final TextView panelTipsText;

    @NonNull
    public final CommonRecyclerView recyclerView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageButton startButton;

    @NonNull
    public final ImageView lampImage;

    @NonNull
    public final ImageView startLightImage;

    @NonNull
    public final TextView numText;

    @NonNull
    public final LayoutViolentGiftLayoutBinding violentGiftBinding;

    /**
     * Mapping by id: guideline1 is x_line1, guideline2 is x_line2, guideline3 is y_line1 and
     * guideline4 is y_line2.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @Bindable
    protected DrawBtn mDrawBtn;

    @Bindable
    protected WheelInfo mWheelInfo;

    @Bindable
    protected WheelLuckyEvent mLuckyEvent;

    @Bindable
    protected WheelConfig mConfig;

    /**
     * Boxed, so it can be null. The subclass unboxes null as false, which counts as not enabled
     * and lets the CPS info panels show.
     */
    @Bindable
    protected Boolean mEnabled;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 5, one per watched nested binding. Every view and binding argument is stored as
     * given.
     */
    protected LayoutGoldenWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutCpsInfoLeftBinding cpsInfoLeft, LayoutCpsInfoMidBinding cpsInfoMid,
        LayoutCpsInfoMidBinding cpsInfoMid2, GoldeventEntranceLayoutBinding goldEventEntrance,
        ConstraintLayout root, ImageView bgImage, ProgressBar progressBar, ImageView bgImage2,
        TextView panelTipsText, CommonRecyclerView recyclerView, TextView descText,
        ProgressBar progressBar2, TextView timeText, ImageButton startButton, ImageView lampImage,
        ImageView startLightImage, TextView numText, LayoutViolentGiftLayoutBinding violentGiftBinding,
        Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpsInfoLeft = cpsInfoLeft;
        this.cpsInfoMid = cpsInfoMid;
        this.cpsInfoMid2 = cpsInfoMid2;
        this.goldEventEntrance = goldEventEntrance;
        this.root = root;
        this.bgImage = bgImage;
        this.progressBar = progressBar;
        this.bgImage2 = bgImage2;
        this.panelTipsText = panelTipsText;
        this.recyclerView = recyclerView;
        this.descText = descText;
        this.progressBar2 = progressBar2;
        this.timeText = timeText;
        this.startButton = startButton;
        this.lampImage = lampImage;
        this.startLightImage = startLightImage;
        this.numText = numText;
        this.violentGiftBinding = violentGiftBinding;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
    }

    /**
     * Each setter is abstract so the subclass can set the variable's dirty bit and request a
     * rebind. The matching getter only reads the field and triggers nothing.
     */
    public abstract void setDrawBtn(@Nullable DrawBtn drawBtn);


    @Nullable
    public DrawBtn getDrawBtn() {
        return mDrawBtn;
    }
    public abstract void setWheelInfo(@Nullable WheelInfo wheelInfo);


    @Nullable
    public WheelInfo getWheelInfo() {
        return mWheelInfo;
    }
    public abstract void setLuckyEvent(@Nullable WheelLuckyEvent luckyEvent);


    @Nullable
    public WheelLuckyEvent getLuckyEvent() {
        return mLuckyEvent;
    }
    public abstract void setConfig(@Nullable WheelConfig config);

    public abstract void setEnabled(@Nullable Boolean enabled);


    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
    @Nullable
    public WheelConfig getConfig() {
        return mConfig;
    }

}
