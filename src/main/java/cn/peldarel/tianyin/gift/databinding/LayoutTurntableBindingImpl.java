/*
 * Binds a turntable screen's views to a WheelConfig, driven by a long of dirty bits. A setter or
 * invalidateAll sets bits and requests a rebind. The base class then calls executeBindings, which
 * takes the bits under a lock and applies only the updates those bits select. The views come from
 * one mapBindings pass, in which layout-tagged views fill indexes 0 to 7 and the id-only views
 * fill indexes 8 to 22. Only wheelConfig affects what is drawn; the other variables are only
 * stored on the object.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.AdListData;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

/**
 * Of the values this binding holds, only mWheelConfig is read back in executeBindings. The
 * base-class view fields filled by the constructor are the targets of every visibility, image and
 * banner update.
 */
public class LayoutTurntableBindingImpl extends LayoutTurntableBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that carry no binding expression, so
     * mapBindings can still hand them to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 22 follow on from the tagged views in slots 0 to 7, which together fill the
        // 23-slot array that the public constructor requests.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.second_bg, 9);
        sViewsWithIds.put(R.id.lucky_wheel, 10);
        sViewsWithIds.put(R.id.golden_wheel, 11);
        sViewsWithIds.put(R.id.radio_group, 12);
        sViewsWithIds.put(R.id.lucky_tab, 13);
        sViewsWithIds.put(R.id.gold_tab, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.broadcast, 16);
        sViewsWithIds.put(R.id.rank, 17);
        sViewsWithIds.put(R.id.bag, 18);
        sViewsWithIds.put(R.id.more, 19);
        sViewsWithIds.put(R.id.more_view, 20);
        sViewsWithIds.put(R.id.intro, 21);
        sViewsWithIds.put(R.id.record, 22);
    }
    // pending binding bits; all set until the first rebind
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0 is held here because the base class exposes no field for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Walks the inflated view tree once into a 23-element array, with one slot for each bound or
     * id-bearing view, and then delegates to the private constructor.
     */
    public LayoutTurntableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutTurntableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter order, not the slot order. A wrong
        // slot index fails with a ClassCastException or binds the wrong view. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (cn.peldarel.tiaoyin.gift.view.BannerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.peldarel.tiaoyin.gift.wheel.BroadcastView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[14]
            , (cn.peldarel.tiaoyin.gift.wheel.GoldenWheel) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioButton) bindings[13]
            , (cn.peldarel.tiaoyin.gift.wheel.NormalWheel) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find the views in slots 0 to 7, so that
        // they are not matched again and the tag slots are free for other use.
        this.wheelBackground.setTag(null);
        this.banner.setTag(null);
        this.bgImage.setTag(null);
        this.pointerImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintImage.setTag(null);
        this.timeImage.setTag(null);
        this.numImage.setTag(null);
        // Attaches this binding to the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, so that every view gets its initial state even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every block in executeBindings tests either 0x102
                // or 0x100, so setting this bit makes all of them run.
                mDirtyFlags = 0x100L;
        }
        // Only schedules the work. The actual view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or an invalidation, means executeBindings
            // has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic BR id to its typed setter. The cast throws if the object has the wrong
        // type. The method returns false for any id this layout does not declare, so callers can
        // tell whether the variable was accepted.
        boolean variableSet = true;
        if (BR.drawWheelInfo == variableId) {
            setDrawWheelInfo((cn.peldarel.tiaoyin.common.bean.live.WheelInfo) variable);
        }
        else if (BR.wheelConfig == variableId) {
            setWheelConfig((cn.peldarel.tiaoyin.gift.bean.WheelConfig) variable);
        }
        else if (BR.drawButton == variableId) {
            setDrawButton((cn.peldarel.tiaoyin.common.bean.live.DrawBtn) variable);
        }
        else if (BR.whisperData == variableId) {
            setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else if (BR.bolOpenAmuseMode == variableId) {
            setBolOpenAmuseMode((java.lang.Boolean) variable);
        }
        else if (BR.counter == variableId) {
            setCounter((java.lang.Integer) variable);
        }
        else if (BR.bolFlag == variableId) {
            setFlagB((java.lang.Boolean) variable);
        }
        else if (BR.wheelInfo == variableId) {
            setWheelInfo((cn.peldarel.tiaoyin.common.bean.live.WheelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only setWheelConfig among these setters marks a dirty bit and requests a rebind. The others
     * only store their value, and executeBindings reads none of those fields.
     */
    @Override
    public void setWheelInfo(@Nullable cn.peldarel.tiaoyin.common.bean.live.WheelInfo WheelInfo) {
        this.mDrawWheelInfo = WheelInfo;
    }
    @Override
    public void setBolOpenAmuseMode(@Nullable java.lang.Boolean BolOpenAmuseMode) {
        this.mBolOpenAmuseMode = BolOpenAmuseMode;
    }
    @Override
    public void setDrawWheelInfo(@Nullable cn.peldarel.tiaoyin.common.bean.live.WheelInfo WheelInfo) {
        this.mWheelInfo = WheelInfo;
    }
    @Override
    public void setWhisperData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData WhisperData) {
        this.mWhisperData = WhisperData;
    }
    @Override
    public void setWheelConfig(@Nullable cn.peldarel.tiaoyin.gift.bean.WheelConfig WheelConfig) {
        this.mWheelConfig = WheelConfig;
        synchronized(this) {
            // Bit 0x2 marks wheelConfig as changed. Together with 0x100, it forms the 0x102 mask
            // that gates every config-driven update below.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's wheelConfig property, and then schedules the rebind
        // that will apply it.
        notifyPropertyChanged(BR.wheelConfig);
        super.requestRebind();
    }
    public void setDrawButton(@Nullable cn.peldarel.tiaoyin.common.bean.live.DrawBtn DrawButton) {
        this.mDrawBtn = DrawButton;
    }
    public void setFlagB(@Nullable java.lang.Boolean FlagB) {
        this.mBolFlag = FlagB;
    }
    public void setCounter(@Nullable java.lang.Integer Counter) {
        this.mCurrentIndex = Counter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable callbacks arrive here, so there is
        // never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a setter called during binding sets a
        // fresh bit, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The config is read once into a local, so a setter racing with this pass cannot change it
        // halfway through.
        WheelConfig mWheelConfig = this.mWheelConfig;
        int wheelConfigBolShowSkillNoble = 0;
        int wheelConfigBolShowDebrisUrl = 0;
        int wheelConfigBolShowSmelt = 0;
        int wheelConfigBolGoldTreasureMode = 0;
        int wheelConfigBolOpenAmuseMode = 0;
        AdListData wheelConfigAdListData = null;
        boolean wheelConfigBolShowSkillNobleInt1 = false;
        boolean wheelConfigBolShowDebrisUrlInt1 = false;
        boolean wheelConfigBolShowSmeltInt1 = false;
        boolean wheelConfigBolGoldTreasureModeInt1 = false;
        boolean wheelConfigBolOpenAmuseModeInt1 = false;
        boolean wheelConfigBolOpenAmuseModeInt0 = false;
        int wheelConfigBolShowSkillNobleInt1IntVisibilityGone = 0;
        int wheelConfigBolShowDebrisUrlInt1IntVisibilityGone = 0;
        int wheelConfigBolShowSmeltInt1IntVisibilityGone = 0;
        int wheelConfigBolGoldTreasureModeInt1IntVisibilityGone = 0;
        int wheelConfigBolOpenAmuseModeInt0IntVisibilityGone = 0;
        android.graphics.drawable.Drawable wheelConfigBolOpenAmuseModeInt1DrawableIconYlKDrawableIconYlG = null;

        // Runs when the config changed (0x2) or on a full refresh (0x100). For example, with a
        // null config every flag stays 0. bolOpenAmuseMode 0 >= 0 then leaves wheelBackground and
        // hintImage VISIBLE with icon_yl_g, sets the other four images GONE, and gives the banner
        // null data.
        if ((dirtyFlags & 0x102L) != 0) {



                // A null config leaves every int at 0 and the ad list null. Each "== 1" test is
                // then false, while the ">= 0" test is true.
                if (mWheelConfig != null) {
                    // read wheelConfig.bolShowSkillNoble
                    wheelConfigBolShowSkillNoble = mWheelConfig.getBolShowSkillNoble();
                    // read wheelConfig.bolShowDebrisUrl
                    wheelConfigBolShowDebrisUrl = mWheelConfig.getBolShowDebrisUrl();
                    // read wheelConfig.bolShowSmelt
                    wheelConfigBolShowSmelt = mWheelConfig.getBolShowSmelt();
                    // read wheelConfig.bolGoldTreasureMode
                    wheelConfigBolGoldTreasureMode = mWheelConfig.getBolGoldTreasureMode();
                    // read wheelConfig.bolOpenAmuseMode
                    wheelConfigBolOpenAmuseMode = mWheelConfig.getBolOpenAmuseMode();
                    // read wheelConfig.adList
                    wheelConfigAdListData = mWheelConfig.getAdList();
                }


                // read wheelConfig.bolShowSkillNoble == 1
                wheelConfigBolShowSkillNobleInt1 = ((wheelConfigBolShowSkillNoble) == (1));
                // read wheelConfig.bolShowDebrisUrl == 1
                wheelConfigBolShowDebrisUrlInt1 = ((wheelConfigBolShowDebrisUrl) == (1));
                // read wheelConfig.bolShowSmelt == 1
                wheelConfigBolShowSmeltInt1 = ((wheelConfigBolShowSmelt) == (1));
                // read wheelConfig.bolGoldTreasureMode == 1
                wheelConfigBolGoldTreasureModeInt1 = ((wheelConfigBolGoldTreasureMode) == (1));
                // read wheelConfig.bolOpenAmuseMode == 1
                wheelConfigBolOpenAmuseModeInt1 = ((wheelConfigBolOpenAmuseMode) == (1));
                // read wheelConfig.bolOpenAmuseMode >= 0
                wheelConfigBolOpenAmuseModeInt0 = ((wheelConfigBolOpenAmuseMode) >= (0));
            // Each pair of bits records which side of a condition was taken. The bits go only into
            // the local copy, because mDirtyFlags was already cleared above.
            if((dirtyFlags & 0x102L) != 0) {
                if(wheelConfigBolShowSkillNobleInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(wheelConfigBolShowDebrisUrlInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(wheelConfigBolShowSmeltInt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(wheelConfigBolGoldTreasureModeInt1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(wheelConfigBolOpenAmuseModeInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(wheelConfigBolOpenAmuseModeInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read wheelConfig.bolShowSkillNoble == 1 ? View.VISIBLE : View.GONE
                wheelConfigBolShowSkillNobleInt1IntVisibilityGone = ((wheelConfigBolShowSkillNobleInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read wheelConfig.bolShowDebrisUrl == 1 ? View.VISIBLE : View.GONE
                wheelConfigBolShowDebrisUrlInt1IntVisibilityGone = ((wheelConfigBolShowDebrisUrlInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read wheelConfig.bolShowSmelt == 1 ? View.VISIBLE : View.GONE
                wheelConfigBolShowSmeltInt1IntVisibilityGone = ((wheelConfigBolShowSmeltInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read wheelConfig.bolGoldTreasureMode == 1 ? View.VISIBLE : View.GONE
                wheelConfigBolGoldTreasureModeInt1IntVisibilityGone = ((wheelConfigBolGoldTreasureModeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read wheelConfig.bolOpenAmuseMode == 1 ? @drawable/icon_yl_k : @drawable/icon_yl_g
                wheelConfigBolOpenAmuseModeInt1DrawableIconYlKDrawableIconYlG = ((wheelConfigBolOpenAmuseModeInt1) ? (AppCompatResources.getDrawable(hintImage.getContext(), R.drawable.icon_yl_k)) : (AppCompatResources.getDrawable(hintImage.getContext(), R.drawable.icon_yl_g)));
                // read wheelConfig.bolOpenAmuseMode >= 0 ? View.VISIBLE : View.GONE
                wheelConfigBolOpenAmuseModeInt0IntVisibilityGone = ((wheelConfigBolOpenAmuseModeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view updates share the 0x102 mask with the computation above, so they always use
        // values computed in this same pass.
        if ((dirtyFlags & 0x102L) != 0) {



                    // wheelBackground and hintImage both use the bolOpenAmuseMode >= 0 result. A
                    // value of -1 hides both; a value of 0 or 1 shows both, and 1 also switches
                    // the hint icon to icon_yl_k.
                    this.wheelBackground.setVisibility(wheelConfigBolOpenAmuseModeInt0IntVisibilityGone);
                    // The banner gets the ad list directly, so a null config or a null list passes
                    // null to setData.
                    this.banner.setData(wheelConfigAdListData);
                    this.bgImage.setVisibility(wheelConfigBolShowSkillNobleInt1IntVisibilityGone);
                    this.pointerImage.setVisibility(wheelConfigBolShowDebrisUrlInt1IntVisibilityGone);
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hintImage, wheelConfigBolOpenAmuseModeInt1DrawableIconYlKDrawableIconYlG);
                    this.hintImage.setVisibility(wheelConfigBolOpenAmuseModeInt0IntVisibilityGone);
                    this.timeImage.setVisibility(wheelConfigBolShowSmeltInt1IntVisibilityGone);
                    this.numImage.setVisibility(wheelConfigBolGoldTreasureModeInt1IntVisibilityGone);
            }
        // Only a full refresh sets 0x100. setWheelConfig sets only 0x2, so the banner is set up
        // with these fixed arguments once per invalidation and not on each config change.
        if ((dirtyFlags & 0x100L) != 0) {


                    cn.peldarel.tiaoyin.gift.view.BannerBindingAdapter.bindBanner(this.banner, null, true, 2500);
        }
    }
}
