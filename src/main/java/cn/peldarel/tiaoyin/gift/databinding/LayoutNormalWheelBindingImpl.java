/*
 * Binds a wheel-draw panel layout to five variables (a wheel configuration, the chosen draw
 * button, an enabled flag, wheel info and a lucky event) and to nine included sub-layout bindings.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, works out texts, drawables and visibilities
 * only for the groups whose inputs changed, and writes them to the views. It then runs the pending
 * bindings of every include. The constructor must map the views, register the included bindings
 * and call invalidateAll so that the first pass computes every group.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.content.Context;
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
import cn.peldarel.tiaoyin.common.bean.live.BtnTip;
import cn.peldarel.tiaoyin.common.bean.live.CpsInfo;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;
import cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters;

import java.util.List;

import cn.peldarel.tiaoyin.gift.BR;
import cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBinding;
import cn.peldarel.tianyin.gift.databinding.WheelLuckyGiftsBinding;

/**
 * Pairs every view slot produced by mapBindings with a typed field, and keeps the dirty-bit
 * bookkeeping that decides which view groups each pass rewrites.
 */
public class LayoutNormalWheelBindingImpl extends LayoutNormalWheelBinding  {

    /**
     * Tells mapBindings which layouts are included under which parent view slot, and which binding
     * slots they fill; the array covers 30 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Includes placed directly in the root view (slot 0) fill slots 15 to 19; the mid CPS
        // layout is included twice, so it yields two separate bindings in slots 16 and 17.
        sIncludes.setIncludes(0, 
            new String[] {"layout_cps_info_left", "layout_cps_info_mid", "layout_cps_info_mid", "layout_violent_gift_layout", "luckyevent_entrance_layout"},
            new int[] {15, 16, 17, 18, 19},
            new int[] {cn.peldarel.tiaoyin.gift.R.layout.layout_cps_info_left, cn.peldarel.tiaoyin.gift.R.layout.layout_cps_info_mid, cn.peldarel.tiaoyin.gift.R.layout.layout_cps_info_mid, cn.peldarel.tiaoyin.gift.R.layout.layout_violent_gift_layout, cn.peldarel.tiaoyin.gift.R.layout.luckyevent_entrance_layout});
        // The lucky-gifts layout is included under the view in slot 2 and its binding lands in
        // slot 11.
        sIncludes.setIncludes(2, 
            new String[] {"wheel_lucky_gifts"},
            new int[] {11},
            new int[] {cn.peldarel.tiaoyin.gift.R.layout.wheel_lucky_gifts});
        // The same draw-button layout is included three times under the view in slot 5, giving
        // three independent bindings in slots 12, 13 and 14.
        sIncludes.setIncludes(5, 
            new String[] {"layout_draw_btn", "layout_draw_btn", "layout_draw_btn"},
            new int[] {12, 13, 14},
            new int[] {cn.peldarel.tiaoyin.gift.R.layout.layout_draw_btn, cn.peldarel.tiaoyin.gift.R.layout.layout_draw_btn, cn.peldarel.tiaoyin.gift.R.layout.layout_draw_btn});
        // Views that carry an id but no binding expression get slots 20 to 29, so the constructor
        // can pass them to the superclass as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.x_line1, 20);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.y_line1, 21);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.x_line2, 22);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.y_line2, 23);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.start_round, 24);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.lamp, 25);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.start_light, 26);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.start, 27);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.right_progress, 28);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.left_progress, 29);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is held only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the lucky-gifts include from slot 11, stored here rather than in the superclass;
     * executeBindings passes it the whole wheel configuration.
     */
    @Nullable
    private final cn.peldarel.tianyin.gift.databinding.WheelLuckyGiftsBinding wheelLuckyGifts;

    /**
     * mapBindings walks the inflated root and fills a 30-slot array, using the include table and
     * id table above; the private constructor then unpacks that array.
     */
    public LayoutNormalWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutNormalWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange.
        // Each cast depends on the slot numbers fixed in the static block, so any change to the
        // include or id tables must be matched here.
        super(bindingComponent, root, 8
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) bindings[13]
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) bindings[12]
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoLeftBinding) bindings[15]
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding) bindings[16]
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ProgressBar) bindings[29]
            , (cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBinding) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            );
        // Registering an included binding lets its property changes reach onFieldChange and ties
        // its rebinds to this one.
        setContainedBinding(this.drawBtnFirst);
        setContainedBinding(this.drawBtnSecond);
        setContainedBinding(this.drawBtnThird);
        // Views found through layout binding tags have those tags cleared after mapping, so the
        // tags stay free for other use.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setContainedBinding(this.cpsInfoLeft);
        setContainedBinding(this.cpsInfoMidLeft);
        setContainedBinding(this.cpsInfoMidRight);
        this.wheelLayout.setTag(null);
        setContainedBinding(this.luckyEventEntrance);
        // The root layout is not passed to the superclass, so it is unpacked and its tag cleared
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wheelLuckyGifts = (cn.peldarel.tianyin.gift.databinding.WheelLuckyGiftsBinding) bindings[11];
        setContainedBinding(this.wheelLuckyGifts);
        this.frameImage.setTag(null);
        this.tipText.setTag(null);
        this.luckyLayout.setTag(null);
        this.countText.setTag(null);
        this.timerText.setTag(null);
        this.luckyEventText.setTag(null);
        setContainedBinding(this.violentGiftLayout);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Must run last: it replaces the all-ones starting value of mDirtyFlags with the
        // full-rebind bit, and the first bind then computes every group.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so every pending bit is replaced by 0x2000, which every group mask
     * in executeBindings contains. Each include is also invalidated so its own views are fully
     * rebound when executeBindingsOn runs it.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters called from other threads while a bind pass
        // reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        this.wheelLuckyGifts.invalidateAll();
        this.drawBtnSecond.invalidateAll();
        this.drawBtnFirst.invalidateAll();
        this.drawBtnThird.invalidateAll();
        this.cpsInfoLeft.invalidateAll();
        this.cpsInfoMidLeft.invalidateAll();
        this.cpsInfoMidRight.invalidateAll();
        this.violentGiftLayout.invalidateAll();
        this.luckyEventEntrance.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any include has pending work;
     * the checks stop at the first include that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.wheelLuckyGifts.hasPendingBindings()) {
            return true;
        }
        if (this.drawBtnSecond.hasPendingBindings()) {
            return true;
        }
        if (this.drawBtnFirst.hasPendingBindings()) {
            return true;
        }
        if (this.drawBtnThird.hasPendingBindings()) {
            return true;
        }
        if (this.cpsInfoLeft.hasPendingBindings()) {
            return true;
        }
        if (this.cpsInfoMidLeft.hasPendingBindings()) {
            return true;
        }
        if (this.cpsInfoMidRight.hasPendingBindings()) {
            return true;
        }
        if (this.violentGiftLayout.hasPendingBindings()) {
            return true;
        }
        if (this.luckyEventEntrance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the matching typed setter and returns false for any id
     * this layout does not declare. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wheelConfig == variableId) {
            setWheelConfig((cn.peldarel.tiaoyin.gift.bean.WheelConfig) variable);
        }
        else if (BR.drawBtn == variableId) {
            setDrawBtn((cn.peldarel.tiaoyin.common.bean.live.DrawBtn) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.wheelInfo == variableId) {
            setWheelInfo((cn.peldarel.tiaoyin.common.bean.live.WheelInfo) variable);
        }
        else if (BR.luckyEvent == variableId) {
            setLuckyEvent((cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 feeds both the configuration group (mask 0x2100) and the CPS visibility group
     * (mask 0x2700). Setting the same object again still marks it dirty and schedules a rebind.
     */
    @Override
    public void setWheelConfig(@Nullable cn.peldarel.tiaoyin.gift.bean.WheelConfig WheelConfig) {
        this.wheelConfig = WheelConfig;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.wheelConfig);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds the count text group (mask 0x2200) and the CPS visibility group, because the
     * selected button's draw type and CPS gift count decide which CPS panel shows.
     */
    @Override
    public void setDrawBtn(@Nullable cn.peldarel.tiaoyin.common.bean.live.DrawBtn DrawBtn) {
        this.drawBtn = DrawBtn;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.drawBtn);
        super.requestRebind();
    }
    /**
     * Bit 0x400 affects only the CPS visibility group. A null value counts as false when it is
     * unboxed during binding.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives the timer and violence-count texts (mask 0x2800).
     */
    @Override
    public void setWheelInfo(@Nullable cn.peldarel.tiaoyin.common.bean.live.WheelInfo WheelInfo) {
        this.wheelInfo = WheelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.wheelInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives the lucky-event entrance's visibility and the event handed to that include
     * (mask 0x3000).
     */
    @Override
    public void setLuckyEvent(@Nullable cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent LuckyEvent) {
        this.luckyEvent = LuckyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.luckyEvent);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to all nine includes, so observable data inside them
     * follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.wheelLuckyGifts.setLifecycleOwner(lifecycleOwner);
        this.drawBtnSecond.setLifecycleOwner(lifecycleOwner);
        this.drawBtnFirst.setLifecycleOwner(lifecycleOwner);
        this.drawBtnThird.setLifecycleOwner(lifecycleOwner);
        this.cpsInfoLeft.setLifecycleOwner(lifecycleOwner);
        this.cpsInfoMidLeft.setLifecycleOwner(lifecycleOwner);
        this.cpsInfoMidRight.setLifecycleOwner(lifecycleOwner);
        this.violentGiftLayout.setLifecycleOwner(lifecycleOwner);
        this.luckyEventEntrance.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed include to its handler by local field index. The returned
     * boolean tells the base class whether the change requires a rebind, and an unknown index
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCpsInfoLeft((cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoLeftBinding) object, fieldId);
            case 1 :
                return onChangeViolentGift((cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCpsInfoMidB((cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding) object, fieldId);
            case 3 :
                return onChangeCpsInfoMidA((cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding) object, fieldId);
            case 4 :
                return onChangeDrawBtnC((cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) object, fieldId);
            case 5 :
                return onChangeLuckyEventEntrance((cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBinding) object, fieldId);
            case 6 :
                return onChangeDrawBtnA((cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) object, fieldId);
            case 7 :
                return onChangeDrawBtnB((cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. A change to a single named property of
     * the include is ignored here and left to that include's own binding.
     */
    private boolean onChangeCpsInfoLeft(cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoLeftBinding CpsInfoLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, marking bit 0x2 for local field 1.
     */
    private boolean onChangeViolentGift(cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding ViolentGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for local field 2 and bit 0x8 for local field 3 in the next handler; the two
     * mid CPS bindings share a type but have separate bits.
     */
    private boolean onChangeCpsInfoMidB(cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding CpsInfoMidB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCpsInfoMidA(cn.peldarel.tiaoyin.gift.databinding.LayoutCpsInfoMidBinding CpsInfoMidA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The three draw-button handlers mark bits 0x10, 0x40 and 0x80 for local fields 4, 6 and 7.
     */
    private boolean onChangeDrawBtnC(cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding DrawBtnC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for local field 5.
     */
    private boolean onChangeLuckyEventEntrance(cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBinding LuckyEventEntrance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawBtnA(cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding DrawBtnA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawBtnB(cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding DrawBtnB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes view values group by group, each guarded by a mask that combines the full-rebind
     * bit 0x2000 with the variable bits it reads. It then applies those values to the views and
     * finally flushes each include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a copy and clearing under the lock means that a setter running during this pass
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so a concurrent setter cannot change a value
        // halfway through the computation.
        WheelConfig wheelConfig = this.wheelConfig;
        DrawBtn drawBtn = this.drawBtn;
        Boolean enabled = this.enabled;
        WheelInfo wheelInfo = this.wheelInfo;
        WheelLuckyEvent luckyEvent = this.luckyEvent;
        // 8 is View.GONE; 0 and 4, used below, are VISIBLE and INVISIBLE.
        int gone = 8;
        int firstDrawType = 0;
        Drawable wheelLayoutBackground;
        DrawBtn thirdBtn;
        DrawBtn firstBtn;
        CpsInfo firstCpsInfo;
        String firstTipText;
        CpsInfo thirdCpsInfo;
        int cpsInfoMidRightVisibility;
        int cpsInfoMidLeftVisibility;
        DrawBtn secondBtn;
        int countTextVisibility;
        int secondTextVisibility;
        int firstTextVisibility;
        int cpsInfoLeftVisibility;
        CpsInfo secondCpsInfo;
        String countTextValue;
        int thirdTextVisibility;
        int tipTextVisibility;
        String panelTips;
        Drawable frameImageDrawable;
        // Mask 0x2700 covers the configuration, draw button and enabled flag, which together
        // decide the button list, the CPS panels and the count text.
        if ((dirtyFlags & 0x2700L) != 0L) {
            // This block runs only for a full rebind or a configuration change.
            long configFlags = dirtyFlags & 0x2100L;
            if (configFlags != 0L) {
                int bolOpenAmuseMode;
                if (wheelConfig != null) {
                    bolOpenAmuseMode = wheelConfig.getBolOpenAmuseMode();
                    panelTips = wheelConfig.getPanelTips();
                } else {
                    panelTips = null;
                    bolOpenAmuseMode = 0;
                }
                int amuseMode;
                // Only the exact value 1 turns amuse mode on. A null configuration gives 0, so it
                // falls back to the gold_center background and the bg_jgg frame.
                if (bolOpenAmuseMode == 1) {
                    amuseMode = 1;
                } else {
                    amuseMode = 0;
                }
                if (configFlags != 0L) {
                    // The ORed bits record which branch was taken in the local copy of the flags
                    // only; mDirtyFlags itself is not changed.
                    dirtyFlags |= amuseMode != 0 ? 34359869440L : 17179934720L;
                }
                // A null tip string is treated as length 0, so both null and "" hide the tip text.
                int panelTipsLength = panelTips != null ? panelTips.length() : 0;
                wheelLayoutBackground = AppCompatResources.getDrawable(this.wheelLayout.getContext(),
                        amuseMode != 0 ? R.drawable.bg_hlc_ylq : R.drawable.gold_center);
                Context context;
                int frameRes;
                if (amuseMode != 0) {
                    context = this.frameImage.getContext();
                    frameRes = R.drawable.bg_ylbj;
                } else {
                    context = this.frameImage.getContext();
                    frameRes = R.drawable.bg_jgg;
                }
                frameImageDrawable = AppCompatResources.getDrawable(context, frameRes);
                int hasPanelTips;
                // Example: the tips "Spin now" have length 8, so hasPanelTips is 1 and tipText
                // becomes VISIBLE; "" gives GONE.
                if (panelTipsLength > 0) {
                    hasPanelTips = 1;
                } else {
                    hasPanelTips = 0;
                }
                if ((dirtyFlags & 0x2100L) != 0L) {
                    dirtyFlags |= hasPanelTips != 0 ? 524288L : 262144L;
                }
                if (hasPanelTips != 0) {
                    tipTextVisibility = 0;
                } else {
                    tipTextVisibility = 8;
                }
            } else {
                // These defaults are never applied, because the tip, frame and background writes
                // below use the same 0x2100 guard.
                tipTextVisibility = 0;
                frameImageDrawable = null;
                panelTips = null;
                wheelLayoutBackground = null;
            }
            List<DrawBtn> drawBtnList;
            if (wheelConfig != null) {
                drawBtnList = wheelConfig.getDrawBtn();
            } else {
                drawBtnList = null;
            }
            CpsInfo selectedCpsInfo;
            int selectedDrawType;
            if (drawBtn != null) {
                selectedCpsInfo = drawBtn.getCpsInfo();
                selectedDrawType = drawBtn.getDrawType();
            } else {
                selectedDrawType = 0;
                selectedCpsInfo = null;
            }
            // safeUnbox turns a null Boolean into false, so an unset enabled flag counts as not
            // enabled.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            // getFromList returns null for an index outside the list. A list of two buttons
            // therefore gives a null third button, and everything derived from the third slot
            // falls back to its null defaults.
            if (drawBtnList != null) {
                firstBtn = ViewDataBinding.getFromList(drawBtnList, 0);
                secondBtn = ViewDataBinding.getFromList(drawBtnList, 1);
                thirdBtn = ViewDataBinding.getFromList(drawBtnList, 2);
            } else {
                thirdBtn = null;
                firstBtn = null;
                secondBtn = null;
            }
            // With no selected draw button the gift count is 0, which later keeps every CPS panel
            // hidden.
            int cpsGiftNum = selectedCpsInfo != null ? selectedCpsInfo.getCpsGiftNum() : 0;
            boolean notEnabled = !enabledValue;
            long listFlags = dirtyFlags & 0x2100L;
            int invisible = 4;
            // Button CPS info, tip text and selection state come from the configuration's list, so
            // they are recomputed only when that list may have changed.
            if (listFlags != 0L) {
                BtnTip btnTip;
                boolean firstSelected;
                if (firstBtn != null) {
                    firstCpsInfo = firstBtn.getCpsInfo();
                    btnTip = firstBtn.getBtnTip();
                    // A null button counts as not selected.
                    firstSelected = firstBtn.getMIsSelected();
                } else {
                    firstSelected = false;
                    firstCpsInfo = null;
                    btnTip = null;
                }
                if (listFlags != 0L) {
                    dirtyFlags |= firstSelected ? 536870912L : 268435456L;
                }
                boolean secondSelected;
                if (secondBtn != null) {
                    secondCpsInfo = secondBtn.getCpsInfo();
                    secondSelected = secondBtn.getMIsSelected();
                } else {
                    secondSelected = false;
                    secondCpsInfo = null;
                }
                if ((dirtyFlags & 0x2100L) != 0L) {
                    dirtyFlags |= secondSelected ? 137438953472L : 68719476736L;
                }
                boolean thirdSelected;
                if (thirdBtn != null) {
                    thirdCpsInfo = thirdBtn.getCpsInfo();
                    thirdSelected = thirdBtn.getMIsSelected();
                } else {
                    thirdSelected = false;
                    thirdCpsInfo = null;
                }
                if ((dirtyFlags & 0x2100L) != 0L) {
                    dirtyFlags |= thirdSelected ? 32768L : 16384L;
                }
                if (btnTip != null) {
                    firstTipText = btnTip.getTextDesc();
                } else {
                    firstTipText = null;
                }
                // An unselected button's label becomes INVISIBLE rather than GONE, so it keeps its
                // space and the row does not shift.
                if (firstSelected) {
                    firstTextVisibility = 0;
                } else {
                    firstTextVisibility = 4;
                }
                if (secondSelected) {
                    secondTextVisibility = 0;
                } else {
                    secondTextVisibility = 4;
                }
                if (thirdSelected) {
                    thirdTextVisibility = 0;
                } else {
                    thirdTextVisibility = 4;
                }
            } else {
                firstTextVisibility = 0;
                secondTextVisibility = 0;
                thirdTextVisibility = 0;
                secondCpsInfo = null;
                firstCpsInfo = null;
                firstTipText = null;
                thirdCpsInfo = null;
            }
            // Draw types are read outside the list-only block because the CPS visibility below
            // must also be recomputed when only drawBtn or enabled changed.
            if (firstBtn != null) {
                firstDrawType = firstBtn.getDrawType();
            }
            int secondDrawType = secondBtn != null ? secondBtn.getDrawType() : 0;
            int thirdDrawType = thirdBtn != null ? thirdBtn.getDrawType() : 0;
            boolean hasCpsGift;
            if (cpsGiftNum > 0) {
                hasCpsGift = true;
            } else {
                hasCpsGift = false;
            }
            // a button's CPS info shows while not enabled, for the selected draw type, if there are CPS gifts
            boolean showFirstCps = notEnabled & firstDrawType == selectedDrawType & hasCpsGift;
            // Non-short-circuit & evaluates every operand. Example: enabled false, the selected
            // button has draw type 2 and 3 CPS gifts, and the list types are 1, 2 and 3; only the
            // second check is true, so only cpsInfoMidLeft becomes VISIBLE.
            boolean showSecondCps = notEnabled & secondDrawType == selectedDrawType & hasCpsGift;
            boolean showThirdCps = thirdDrawType == selectedDrawType & notEnabled & hasCpsGift;
            // Records the chosen branch for each panel in the local flags.
            if ((dirtyFlags & 0x2700L) != 0L) {
                dirtyFlags |= showFirstCps ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x2700L) != 0L) {
                dirtyFlags |= showSecondCps ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x2700L) != 0L) {
                dirtyFlags |= showThirdCps ? 134217728L : 67108864L;
            }
            // Panels that do not match are GONE, so they take no space in the layout.
            if (showFirstCps) {
                cpsInfoLeftVisibility = 0;
            } else {
                cpsInfoLeftVisibility = 8;
            }
            if (showSecondCps) {
                cpsInfoMidLeftVisibility = 0;
            } else {
                cpsInfoMidLeftVisibility = 8;
            }
            if (showThirdCps) {
                cpsInfoMidRightVisibility = 0;
            } else {
                cpsInfoMidRightVisibility = 8;
            }
            // The count text depends only on the selected draw button (mask 0x2200).
            long drawBtnFlags = dirtyFlags & 0x2200L;
            if (drawBtnFlags != 0L) {
                int noDrawBtn;
                if (drawBtn == null) {
                    noDrawBtn = 1;
                } else {
                    noDrawBtn = 0;
                }
                dirtyFlags = drawBtnFlags != 0L ? dirtyFlags | (noDrawBtn != 0 ? 33554432L : 16777216L) : dirtyFlags;
                countTextValue = drawBtn != null ? drawBtn.getDesc() : null;
                // With no selected button the count text becomes INVISIBLE and its text is set to
                // null; otherwise it shows the button's description.
                countTextVisibility = noDrawBtn == 0 ? 0 : invisible;
            } else {
                countTextVisibility = 0;
                countTextValue = null;
            }
        } else {
            // None of the four bits is set, so every value here is a placeholder that the guarded
            // writes below never apply.
            secondBtn = null;
            secondCpsInfo = null;
            secondTextVisibility = 0;
            thirdTextVisibility = 0;
            thirdCpsInfo = null;
            firstTipText = null;
            firstCpsInfo = null;
            firstTextVisibility = 0;
            frameImageDrawable = null;
            panelTips = null;
            tipTextVisibility = 0;
            wheelLayoutBackground = null;
            thirdBtn = null;
            firstBtn = null;
            countTextVisibility = 0;
            countTextValue = null;
            cpsInfoMidRightVisibility = 0;
            cpsInfoMidLeftVisibility = 0;
            cpsInfoLeftVisibility = 0;
        }
        // Mask 0x2800 limits the timer and violence-count work to a full rebind or a wheelInfo
        // change.
        long wheelInfoFlags = dirtyFlags & 0x2800L;
        String timerTextValue;
        int violenceNumVisibility;
        String violenceNumValue;
        int timerTextVisibility;
        if (wheelInfoFlags != 0L) {
            int violenceTime;
            int violenceNum;
            // A null wheelInfo is treated as zero time and zero count, which hides both texts
            // below.
            if (wheelInfo != null) {
                violenceTime = wheelInfo.getViolenceTime();
                violenceNum = wheelInfo.getViolenceNum();
            } else {
                violenceTime = 0;
                violenceNum = 0;
            }
            // The string resource wheel_second is formatted with the time value; for example 5
            // gives that resource filled with 5. The text is set even when it is then hidden.
            timerTextValue = this.timerText.getResources().getString(R.string.wheel_second, Integer.valueOf(violenceTime));
            int hasViolenceTime;
            if (violenceTime > 0) {
                hasViolenceTime = 1;
            } else {
                hasViolenceTime = 0;
            }
            // The count is shown as plain decimal text; 0 becomes "0" but is then hidden.
            violenceNumValue = Integer.toString(violenceNum);
            int hasViolenceNum;
            if (violenceNum > 0) {
                hasViolenceNum = 1;
            } else {
                hasViolenceNum = 0;
            }
            if (wheelInfoFlags != 0L) {
                dirtyFlags |= hasViolenceTime != 0 ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x2800L) != 0L) {
                dirtyFlags |= hasViolenceNum != 0 ? 2199023255552L : 1099511627776L;
            }
            if (hasViolenceTime != 0) {
                timerTextVisibility = 0;
            } else {
                timerTextVisibility = 8;
            }
            // A count of 0 or less makes luckyEventText GONE.
            violenceNumVisibility = hasViolenceNum != 0 ? 0 : 8;
        } else {
            timerTextValue = null;
            timerTextVisibility = 0;
            violenceNumValue = null;
            violenceNumVisibility = 0;
        }
        // Mask 0x3000 limits the lucky-event work to a full rebind or a luckyEvent change; a null
        // event is read as status 0.
        long luckyEventFlags = dirtyFlags & 0x3000L;
        int status;
        int started;
        if (luckyEventFlags != 0L) {
            if (luckyEvent != null) {
                status = luckyEvent.getStatus();
            } else {
                status = 0;
            }
            if (status == 1) {
                started = 1;
            } else {
                started = 0;
            }
            if (luckyEventFlags != 0L) {
                if (started != 0) {
                    // 0x200000 records status 1 and 0x100000 records any other status. The next
                    // statement reads 0x100000 back from the local flags.
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            status = 0;
            started = 0;
        }
        // the entrance shows for status 1, or status 2 when the status-not-1 flag is set
        int showEntrance = (dirtyFlags & 0x100000L) != 0L && status == 2 ? 1 : 0;
        // Traced cases: status 1 sets started, so the entrance shows; status 2 sets 0x100000, so
        // showEntrance is 1; status 0 or 3 leaves it 0, and the entrance is GONE.
        long entranceFlags = dirtyFlags & 0x3000L;
        int entranceVisibility;
        if (entranceFlags != 0L) {
            if (started != 0) {
                showEntrance = 1;
            }
            if (entranceFlags != 0L) {
                dirtyFlags |= showEntrance != 0 ? 2147483648L : 1073741824L;
            }
            // A hidden entrance uses GONE, freeing its space.
            entranceVisibility = showEntrance != 0 ? 0 : gone;
        } else {
            entranceVisibility = 0;
        }
        // Configuration-driven writes go together: button bindings, labels, CPS info objects, the
        // background, the frame image and the tip text.
        if ((dirtyFlags & 0x2100L) != 0L) {
            this.drawBtnFirst.setDrawBtn(firstBtn);
            this.drawBtnSecond.setDrawBtn(secondBtn);
            this.drawBtnThird.setDrawBtn(thirdBtn);
            TextViewBindingAdapter.setText(this.firstText, firstTipText);
            this.firstText.setVisibility(firstTextVisibility);
            this.secondText.setVisibility(secondTextVisibility);
            // The second and third labels get their text through WheelBindingAdapters rather than
            // from a tip field, using their whole button objects.
            WheelBindingAdapters.bindDrawBlueBtn(this.secondText, secondBtn);
            this.thirdText.setVisibility(thirdTextVisibility);
            WheelBindingAdapters.bindDrawPinkBtn(this.thirdText, thirdBtn);
            this.cpsInfoLeft.setCpsInfo(firstCpsInfo);
            this.cpsInfoMidLeft.setCpsInfo(secondCpsInfo);
            this.cpsInfoMidRight.setCpsInfo(thirdCpsInfo);
            ViewBindingAdapter.setBackground(this.wheelLayout, wheelLayoutBackground);
            this.wheelLuckyGifts.setConfig(wheelConfig);
            ImageViewBindingAdapter.setImageDrawable(this.frameImage, frameImageDrawable);
            TextViewBindingAdapter.setText(this.tipText, panelTips);
            this.tipText.setVisibility(tipTextVisibility);
        }
        // CPS visibility is written to each include's root view, so the include's own content is
        // still bound but hidden as a whole.
        if ((dirtyFlags & 0x2700L) != 0L) {
            this.cpsInfoLeft.getRoot().setVisibility(cpsInfoLeftVisibility);
            this.cpsInfoMidLeft.getRoot().setVisibility(cpsInfoMidLeftVisibility);
            this.cpsInfoMidRight.getRoot().setVisibility(cpsInfoMidRightVisibility);
        }
        // The event is passed to the entrance include even when the entrance is hidden, so the
        // include is up to date when it becomes visible.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.luckyEventEntrance.getRoot().setVisibility(entranceVisibility);
            this.luckyEventEntrance.setLuckyEvent(luckyEvent);
        }
        // Runs for a full rebind or a drawBtn change and writes the count text and its visibility.
        if ((dirtyFlags & 0x2200L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countTextValue);
            this.countText.setVisibility(countTextVisibility);
        }
        // Both wheelInfo texts and their visibilities are written together, since they come from
        // the same object.
        if ((dirtyFlags & 0x2800L) != 0L) {
            TextViewBindingAdapter.setText(this.timerText, timerTextValue);
            this.timerText.setVisibility(timerTextVisibility);
            TextViewBindingAdapter.setText(this.luckyEventText, violenceNumValue);
            this.luckyEventText.setVisibility(violenceNumVisibility);
        }
        // Runs every include's pending bindings right away, so its views match the values handed
        // to it above within this same pass. An include with nothing pending does no work.
        executeBindingsOn(wheelLuckyGifts);
        executeBindingsOn(drawBtnSecond);
        executeBindingsOn(drawBtnFirst);
        executeBindingsOn(drawBtnThird);
        executeBindingsOn(cpsInfoLeft);
        executeBindingsOn(cpsInfoMidLeft);
        executeBindingsOn(cpsInfoMidRight);
        executeBindingsOn(violentGiftLayout);
        executeBindingsOn(luckyEventEntrance);
    }
    // dirty flag: bits 0-7 included bindings, bits 8-12 variables, bit 13 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
