/*
 * Wires the golden wheel layout to its five variables. The constructor takes every view and nested
 * binding from a 24-slot array filled by mapBindings. Each setter records a dirty bit and
 * schedules a rebind, and executeBindings later turns the collected bits into visibility, text and
 * drawable updates. mDirtyFlags is the shared state: setters and onFieldChange OR bits into it
 * under the object's lock, and executeBindings takes and clears it in one step. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the six nested bindings.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.CpsInfo;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

import java.util.List;

import cn.peldarel.tiaoyin.gift.BR;
import cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding;
import cn.peldarel.tianyin.gift.databinding.WheelGoldGiftsBinding;

public class LayoutGoldenWheelBindingImpl extends LayoutGoldenWheelBinding  {

    /**
     * Static maps shared by all instances, read by mapBindings to decide which slot each included
     * binding and id-bearing view goes into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the outer layout, includes five layouts placed in slots 8 to 12, with
        // layout_cps_info_mid used twice for slots 9 and 10. Slot 2, the inner ConstraintLayout,
        // includes wheel_gold_gifts in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0
            , new String[] {"layout_cps_info_left", "layout_cps_info_mid", "layout_cps_info_mid", "layout_violent_gift_layout", "goldevent_entrance_layout"}
            , new int[] {8, 9, 10, 11, 12}
            , new int[] {cn.peldarel.tiaoyin.gift.R.layout.layout_cps_info_left, cn.peldarel.tiaoyin.gift.R.layout.layout_cps_info_mid,
                cn.peldarel.tiaoyin.gift.R.layout.layout_cps_info_mid, cn.peldarel.tiaoyin.gift.R.layout.layout_violent_gift_layout,
                cn.peldarel.tiaoyin.gift.R.layout.goldevent_entrance_layout});
        sIncludes.setIncludes(2
            , new String[] {"wheel_gold_gifts"}
            , new int[] {7}
            , new int[] {cn.peldarel.tiaoyin.gift.R.layout.wheel_gold_gifts});
        // Views located by id go to slots 13 to 23. Slots 1 to 6 have no entry here and are filled
        // by mapBindings from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.x_line1, 13);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.y_line1, 14);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.y_line2, 15);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.x_line2, 16);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.start_round, 17);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.lamp, 18);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.start_light, 19);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.start, 20);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.right_progress, 21);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.left_progress, 22);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.recylerview, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested binding for wheel_gold_gifts. Only this class holds it, and it receives the whole
     * config whenever config is rebound.
     */
    @Nullable
    private final cn.peldarel.tianyin.gift.databinding.WheelGoldGiftsBinding mboundView7;

    /**
     * mapBindings walks the already inflated view tree under root and fills a 24-slot array, using
     * the two static maps for includes and ids.
     */
    public LayoutGoldenWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order differs from the superclass parameter order. For example, guideline2 gets
     * slot 16 (x_line2) and guideline3 gets slot 14 (y_line1), so any change to either list must
     * keep these casts aligned.
     */
    private LayoutGoldenWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoLeftBinding) bindings[8]
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding) bindings[9]
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding) bindings[10]
            , (cn.peldarel.tiaoyin.gift.databinding.GoldeventEntranceLayoutBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            );
        // Marks each nested binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.cpsInfoLeft);
        setContainedBinding(this.cpsInfoMid);
        setContainedBinding(this.cpsInfoMid2);
        setContainedBinding(this.goldEventEntrance);
        // Clears the binding tags that mapBindings used to place these views. setRootTag then tags
        // the root so that DataBindingUtil.getBinding can find this binding from the view.
        this.root.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (cn.peldarel.tianyin.gift.databinding.WheelGoldGiftsBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.bgImage2.setTag(null);
        this.panelTipsText.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        this.numText.setTag(null);
        setContainedBinding(this.violentGiftBinding);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x400 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask that executeBindings tests, so the next pass
                // recomputes and reapplies every block.
                mDirtyFlags = 0x400L;
        }
        // Nested bindings are invalidated as well, so their own next passes redo all their views.
        mboundView7.invalidateAll();
        cpsInfoLeft.invalidateAll();
        cpsInfoMid.invalidateAll();
        cpsInfoMid2.invalidateAll();
        violentGiftBinding.invalidateAll();
        goldEventEntrance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first, then each nested binding in turn, and
        // returns true at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (cpsInfoLeft.hasPendingBindings()) {
            return true;
        }
        if (cpsInfoMid.hasPendingBindings()) {
            return true;
        }
        if (cpsInfoMid2.hasPendingBindings()) {
            return true;
        }
        if (violentGiftBinding.hasPendingBindings()) {
            return true;
        }
        if (goldEventEntrance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare returns false, so a generic
        // caller can tell the value was ignored. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((WheelConfig) variable);
        }
        else if (BR.drawBtn == variableId) {
            setDrawBtn((DrawBtn) variable);
        }
        else if (BR.wheelInfo == variableId) {
            setWheelInfo((WheelInfo) variable);
        }
        else if (BR.luckyEvent == variableId) {
            setLuckyEvent((WheelLuckyEvent) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable WheelConfig Config) {
        // Every setter follows the same order: store the value, OR its bit under the lock, notify
        // property observers, then schedule a rebind. The bit must be set before requestRebind so
        // that the scheduled pass sees it. Setting an equal value still marks the variable dirty.
        this.mConfig = Config;
        synchronized(this) {
            // 0x20 is tested by masks 0x660 and 0x420, so a config change recomputes the CPS
            // panels, backgrounds, tips and mboundView7.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setDrawBtn(@Nullable DrawBtn DrawBtn) {
        this.mDrawBtn = DrawBtn;
        synchronized(this) {
            // 0x40 triggers the 0x660 block (CPS panel visibility) and the 0x440 block (descText).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.drawBtn);
        super.requestRebind();
    }

    @Override
    public void setWheelInfo(@Nullable WheelInfo wheelInfo) {
        this.mWheelInfo = wheelInfo;
        synchronized(this) {
            // 0x80 triggers only the 0x480 block, which drives timeText and numText.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.wheelInfo);
        super.requestRebind();
    }
    @Override
    public void setLuckyEvent(@Nullable WheelLuckyEvent luckyEvent) {
        this.mLuckyEvent = luckyEvent;
        synchronized(this) {
            // 0x100 triggers only the 0x500 blocks, which drive the event entrance.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.luckyEvent);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            // 0x200 triggers only the 0x660 block. Toggling enabled therefore recomputes CPS panel
            // visibility without reapplying panel CPS data, backgrounds or tips.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all six nested bindings so that their LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        cpsInfoLeft.setLifecycleOwner(lifecycleOwner);
        cpsInfoMid.setLifecycleOwner(lifecycleOwner);
        cpsInfoMid2.setLifecycleOwner(lifecycleOwner);
        violentGiftBinding.setLifecycleOwner(lifecycleOwner);
        goldEventEntrance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 4 to the five watched nested bindings. Any other id returns
        // false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeGoldEvent((cn.peldarel.tiaoyin.gift.databinding.GoldeventEntranceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCpsInfoLeft((cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoLeftBinding) object, fieldId);
            case 2 :
                return onChangeViolentGift((cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding) object, fieldId);
            case 3 :
                return onChangeCpsInfoMid2((cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding) object, fieldId);
            case 4 :
                return onChangeCpsInfoMid((cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoldEvent(cn.peldarel.tiaoyin.gift.databinding.GoldeventEntranceLayoutBinding GoldEvent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property of the nested binding returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCpsInfoLeft(cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoLeftBinding CpsInfoLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViolentGift(cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding ViolentGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCpsInfoMid2(cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding CpsInfoMid2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCpsInfoMid(cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding CpsInfoMid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        WheelConfig config = mConfig;
        DrawBtn drawBtn = mDrawBtn;
        WheelInfo wheelInfo = mWheelInfo;
        WheelLuckyEvent luckyEvent = mLuckyEvent;
        Boolean enabled = mEnabled;
        int goldDrawBtn0DrawType = 0;
        String configPanelTips = null;
        Drawable rootBackground = null;
        Drawable bgImage2Drawable = null;
        int panelTipsTextVisibility = 0;
        int cpsInfoLeftRootVisibility = 0;
        int cpsInfoMidRootVisibility = 0;
        int cpsInfoMid2RootVisibility = 0;
        CpsInfo goldDrawBtn0CpsInfo = null;
        CpsInfo goldDrawBtn1CpsInfo = null;
        CpsInfo goldDrawBtn2CpsInfo = null;
        int descTextVisibility = 0;
        String drawBtnDesc = null;

        // 0x660 covers config, drawBtn, enabled and invalidate-all, which are all the inputs of
        // the three CPS panel visibilities.
        if ((dirtyFlags & 0x660L) != 0) {

            // Reached only for config or invalidate-all. Backgrounds, panel tips and per-panel CPS
            // data depend on config alone.
            if ((dirtyFlags & 0x420L) != 0) {
                int configBolOpenAmuseMode = 0;
                // A null config leaves amuse mode at 0 and panelTips null.
                if (config != null) {
                    // read config.bolOpenAmuseMode
                    configBolOpenAmuseMode = config.getBolOpenAmuseMode();
                    // read config.panelTips
                    configPanelTips = config.getPanelTips();
                }

                // read config.bolOpenAmuseMode==1
                boolean amuseMode = configBolOpenAmuseMode == 1;
                // Only bolOpenAmuseMode exactly equal to 1 picks the bg_hlc_ylq and bg_ylbj
                // drawables. 0, a null config or any other value picks gold_center and bg_jgg.
                if(amuseMode) {
                        dirtyFlags |= 0x110000L;
                }
                else {
                        dirtyFlags |= 0x88000L;
                }

                // read config.panelTips.length()
                int configPanelTipsLength = configPanelTips != null ? configPanelTips.length() : 0;

                // read config.bolOpenAmuseMode==1?@drawable/bg_hlc_ylq:@drawable/gold_center
                rootBackground = AppCompatResources.getDrawable(root.getContext(), amuseMode ? cn.peldarel.tiaoyin.gift.R.drawable.bg_hlc_ylq : cn.peldarel.tiaoyin.gift.R.drawable.gold_center);
                // read config.bolOpenAmuseMode==1?@drawable/bg_ylbj:@drawable/bg_jgg
                bgImage2Drawable = AppCompatResources.getDrawable(bgImage2.getContext(), amuseMode ? cn.peldarel.tiaoyin.gift.R.drawable.bg_ylbj : cn.peldarel.tiaoyin.gift.R.drawable.bg_jgg);

                // read config.panelTips.length()>0
                boolean hasPanelTips = configPanelTipsLength > 0;
                // A null or empty panelTips gives length 0, so the tips text is set to null and
                // hidden with GONE (8). Any non-empty string makes it VISIBLE (0).
                if(hasPanelTips) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                // read config.panelTips.length()>0?View.VISIBLE:View.GONE
                panelTipsTextVisibility = hasPanelTips ? 0 : 8;
            }

            // read config.goldDrawBtn
            List<DrawBtn> configGoldDrawBtn = null;
            if (config != null) {
                configGoldDrawBtn = config.getGoldDrawBtn();
            }
            CpsInfo drawBtnCpsInfo = null;
            int drawBtnDrawType = 0;
            // A null drawBtn leaves draw type 0 and a null CpsInfo, so its gift count is 0. A null
            // enabled unboxes to false, which counts as not enabled.
            if (drawBtn != null) {
                // read drawBtn.cpsInfo
                drawBtnCpsInfo = drawBtn.getCpsInfo();
                // read drawBtn.drawType
                drawBtnDrawType = drawBtn.getDrawType();
            }
            // read enabled
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            DrawBtn goldDrawBtn0 = null;
            DrawBtn goldDrawBtn1 = null;
            DrawBtn goldDrawBtn2 = null;
            // getFromList returns null for a null list or an index outside the list. With fewer
            // than three entries the missing buttons stay null, and their draw type falls back to
            // 0.
            if (configGoldDrawBtn != null) {
                // read goldDrawBtn.get(0)
                goldDrawBtn0 = ViewDataBinding.getFromList(configGoldDrawBtn, 0);
                // read goldDrawBtn.get(1)
                goldDrawBtn1 = ViewDataBinding.getFromList(configGoldDrawBtn, 1);
                // read goldDrawBtn.get(2)
                goldDrawBtn2 = ViewDataBinding.getFromList(configGoldDrawBtn, 2);
            }
            // read drawBtn.cpsInfo.cpsGiftNum
            int drawBtnCpsGiftNum = drawBtnCpsInfo != null ? drawBtnCpsInfo.getCpsGiftNum() : 0;
            // read !enabled
            boolean notEnabled = !enabledValue;

            // Per-panel CpsInfo is fetched only on config passes, because only those passes push
            // it into the nested bindings.
            if ((dirtyFlags & 0x420L) != 0) {
                if (goldDrawBtn0 != null) {
                    // read goldDrawBtn.get(0).cpsInfo
                    goldDrawBtn0CpsInfo = goldDrawBtn0.getCpsInfo();
                }
                if (goldDrawBtn1 != null) {
                    // read goldDrawBtn.get(1).cpsInfo
                    goldDrawBtn1CpsInfo = goldDrawBtn1.getCpsInfo();
                }
                if (goldDrawBtn2 != null) {
                    // read goldDrawBtn.get(2).cpsInfo
                    goldDrawBtn2CpsInfo = goldDrawBtn2.getCpsInfo();
                }
            }

            if (goldDrawBtn0 != null) {
                // read goldDrawBtn.get(0).drawType
                goldDrawBtn0DrawType = goldDrawBtn0.getDrawType();
            }
            // read goldDrawBtn.get(1).drawType
            int goldDrawBtn1DrawType = goldDrawBtn1 != null ? goldDrawBtn1.getDrawType() : 0;
            // read goldDrawBtn.get(2).drawType
            int goldDrawBtn2DrawType = goldDrawBtn2 != null ? goldDrawBtn2.getDrawType() : 0;

            // read drawBtn.cpsInfo.cpsGiftNum>0
            boolean hasCpsGift = drawBtnCpsGiftNum > 0;

            // read goldDrawBtn.get(0).drawType==drawBtn.drawType&!enabled&drawBtn.cpsInfo.cpsGiftNum>0
            boolean showCpsInfoLeft = goldDrawBtn0DrawType == drawBtnDrawType & notEnabled & hasCpsGift;
            // read !enabled&goldDrawBtn.get(1).drawType==drawBtn.drawType&drawBtn.cpsInfo.cpsGiftNum>0
            boolean showCpsInfoMid = notEnabled & goldDrawBtn1DrawType == drawBtnDrawType & hasCpsGift;
            // read goldDrawBtn.get(2).drawType==drawBtn.drawType&!enabled&drawBtn.cpsInfo.cpsGiftNum>0
            boolean showCpsInfoMid2 = goldDrawBtn2DrawType == drawBtnDrawType & notEnabled & hasCpsGift;
            // Example: gold buttons of draw types 1, 2 and 3, a drawBtn of type 2 with cpsGiftNum
            // 3, and enabled false make only showCpsInfoMid true, so only cpsInfoMid is VISIBLE.
            // With enabled true or cpsGiftNum 0, all three panels are GONE. A missing list entry
            // (type 0) matches a null drawBtn (type 0) but stays hidden because the gift count is
            // 0.
            if(showCpsInfoLeft) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            if(showCpsInfoMid) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if(showCpsInfoMid2) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

            // read ...?View.VISIBLE:View.GONE
            cpsInfoLeftRootVisibility = showCpsInfoLeft ? 0 : 8;
            cpsInfoMidRootVisibility = showCpsInfoMid ? 0 : 8;
            cpsInfoMid2RootVisibility = showCpsInfoMid2 ? 0 : 8;

            // drawBtn or invalidate-all. A null drawBtn makes descText INVISIBLE (4), which keeps
            // its layout space, with null text. Otherwise descText is VISIBLE (0) with
            // drawBtn.getDesc().
            if ((dirtyFlags & 0x440L) != 0) {
                // read drawBtn==null
                boolean drawBtnIsNull = drawBtn == null;
                if(drawBtnIsNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
                if (drawBtn != null) {
                    // read drawBtn.desc
                    drawBtnDesc = drawBtn.getDesc();
                }
                // read drawBtn==null?View.INVISIBLE:View.VISIBLE
                descTextVisibility = drawBtnIsNull ? 4 : 0;
            }
        }

        String timeTextString = null;
        String numTextString = null;
        int timeTextVisibility = 0;
        int numTextVisibility = 0;
        // Example: violenceTime 0 and violenceNum 5 make timeText GONE (still formatted with
        // wheel_second and 0) and numText VISIBLE showing "5". A null wheelInfo treats both values
        // as 0 and hides both views.
        if ((dirtyFlags & 0x480L) != 0) {
            int wheelInfoViolenceTime = 0;
            int wheelInfoViolenceNum = 0;
            if (wheelInfo != null) {
                // read wheelInfo.getViolenceTime()
                wheelInfoViolenceTime = wheelInfo.getViolenceTime();
                // read wheelInfo.getViolenceNum()
                wheelInfoViolenceNum = wheelInfo.getViolenceNum();
            }
            // read wheelInfo.getViolenceTime()>0
            boolean hasViolenceTime = wheelInfoViolenceTime > 0;
            // read @string/wheel_second,wheelInfo.getViolenceTime()
            timeTextString = timeText.getResources().getString(cn.peldarel.tiaoyin.gift.R.string.wheel_second, java.lang.Integer.valueOf(wheelInfoViolenceTime));
            // read wheelInfo.getViolenceNum()>0
            boolean hasViolenceNum = wheelInfoViolenceNum > 0;
            // read Integer.toString(wheelInfo.getViolenceNum())
            numTextString = java.lang.Integer.toString(wheelInfoViolenceNum);
            if(hasViolenceTime) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            if(hasViolenceNum) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            // read wheelInfo.getViolenceTime()>0?View.VISIBLE:View.GONE
            timeTextVisibility = hasViolenceTime ? 0 : 8;
            // read wheelInfo.getViolenceNum()>0?View.VISIBLE:View.GONE
            numTextVisibility = hasViolenceNum ? 0 : 8;
        }

        int luckyEventStatus = 0;
        boolean luckyEventStarted = false;
        // Status 1 takes the started path. Any other status, including 0 for a null luckyEvent,
        // sets bit 0x800000 in the local flags, and the status-2 test that follows reads that bit.
        if ((dirtyFlags & 0x500L) != 0) {
            if (luckyEvent != null) {
                // read luckyEvent.status
                luckyEventStatus = luckyEvent.getStatus();
            }
            // read luckyEvent.status==1
            luckyEventStarted = luckyEventStatus == 1;
            if(luckyEventStarted) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // read luckyEvent.status==2, only evaluated when the status is not 1
        boolean luckyEventShown = (dirtyFlags & 0x800000L) != 0 && luckyEventStatus == 2;
        int goldEventEntranceRootVisibility = 0;
        // Combined result: status 1 or 2 makes the event entrance VISIBLE, and any other status
        // makes it GONE.
        if ((dirtyFlags & 0x500L) != 0) {
            // read luckyEvent.status==1|luckyEvent.status==2
            if (luckyEventStarted) {
                luckyEventShown = true;
            }
            if(luckyEventShown) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // read luckyEvent.status==1|luckyEvent.status==2?View.VISIBLE:View.GONE
            goldEventEntranceRootVisibility = luckyEventShown ? 0 : 8;
        }

        // Apply phase. Each view is touched only under the same mask used to compute its value, so
        // a pass triggered by one variable leaves the views driven by other variables unchanged.
        if ((dirtyFlags & 0x660L) != 0) {
            this.cpsInfoLeft.getRoot().setVisibility(cpsInfoLeftRootVisibility);
            this.cpsInfoMid.getRoot().setVisibility(cpsInfoMidRootVisibility);
            this.cpsInfoMid2.getRoot().setVisibility(cpsInfoMid2RootVisibility);
        }
        // On a config pass each panel's CpsInfo (possibly null) goes to its nested binding, and
        // the whole config goes to mboundView7. The nested bindings apply these values in their
        // own passes, run by executeBindingsOn below.
        if ((dirtyFlags & 0x420L) != 0) {
            this.cpsInfoLeft.setCpsInfo(goldDrawBtn0CpsInfo);
            this.cpsInfoMid.setCpsInfo(goldDrawBtn1CpsInfo);
            this.cpsInfoMid2.setCpsInfo(goldDrawBtn2CpsInfo);
            ViewBindingAdapter.setBackground(this.root, rootBackground);
            this.mboundView7.setConfig(config);
            ImageViewBindingAdapter.setImageDrawable(this.bgImage2, bgImage2Drawable);
            TextViewBindingAdapter.setText(this.panelTipsText, configPanelTips);
            this.panelTipsText.setVisibility(panelTipsTextVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.goldEventEntrance.getRoot().setVisibility(goldEventEntranceRootVisibility);
            // The event is handed over even when null, so the nested binding also sees it cleared.
            this.goldEventEntrance.setLuckyEvent(luckyEvent);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.descText, drawBtnDesc);
            this.descText.setVisibility(descTextVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextString);
            this.timeText.setVisibility(timeTextVisibility);
            TextViewBindingAdapter.setText(this.numText, numTextString);
            this.numText.setVisibility(numTextVisibility);
        }
        // Nested passes run last, so they see the variables set on them earlier in this pass.
        // executeBindingsOn runs each nested binding's pending work now instead of on its own
        // scheduled frame.
        executeBindingsOn(mboundView7);
        executeBindingsOn(cpsInfoLeft);
        executeBindingsOn(cpsInfoMid);
        executeBindingsOn(cpsInfoMid2);
        executeBindingsOn(violentGiftBinding);
        executeBindingsOn(goldEventEntrance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldEvent
        flag 1 (0x2L): cpsInfoLeft
        flag 2 (0x4L): violentGift
        flag 3 (0x8L): cpsInfoMid2
        flag 4 (0x10L): cpsInfoMid
        flag 5 (0x20L): config
        flag 6 (0x40L): drawBtn
        flag 7 (0x80L): wheelInfo
        flag 8 (0x100L): luckyEvent
        flag 9 (0x200L): enabled
        flag 10 (0x400L): null
        flag 23 (0x800000L): luckyEvent.status!=1
    flag mapping end*/
}
