/*
 * Binds a wheel panel layout to four nullable inputs (a WheelConfig, a DrawBtn, a WheelInfo and a
 * WheelLuckyEvent) and to six included child bindings. Each setter stores its value, sets one bit
 * in the shared mDirtyFlags word and asks for a rebind. executeBindings later takes and clears
 * that word under the lock, recomputes only the values whose input bit (or the 0x200 full-refresh
 * bit) is set, writes them to the views, and then runs every child binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner repeat their work on each child, so a change on the
 * parent reaches the whole tree.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.common.bean.live.BtnTip;
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn;
import cn.peldarel.tiaoyin.common.bean.live.WheelInfo;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;
import cn.peldarel.tiaoyin.gift.wheel.WheelBindingAdapters;

import java.util.List;
import cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding;

/**
 * Input bits in mDirtyFlags: 0x1 to 0x10 are the five observed child bindings, 0x20 wheelConfig,
 * 0x40 drawBtn, 0x80 wheelInfo, 0x100 luckyEvent and 0x200 a full refresh. The bits from 0x400
 * upward are set only on the local copy inside executeBindings.
 */
public class LayoutNormalWheelBindingImpl extends LayoutNormalWheelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 slots must equal the count passed to mapBindings in the public constructor. Slots
        // 0 to 26 cover tagged views, included layouts and id-only views alike.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 0 is the root ConstraintLayout; its two includes fill slots 15 and 16, which the
        // private constructor casts to the violent-gift and lucky-event-entrance bindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_violent_gift_layout", "luckyevent_entrance_layout"},
            new int[] {15, 16},
            new int[] {R.layout.layout_violent_gift_layout,
                R.layout.luckyevent_entrance_layout});
        // The include inside slot 2 (the wheel container) goes to slot 11. It is not handed to the
        // base class and is kept here as mboundView11.
        sIncludes.setIncludes(2, 
            new String[] {"wheel_lucky_gifts"},
            new int[] {11},
            new int[] {R.layout.wheel_lucky_gifts});
        // All three includes use the same layout, so only the target slot (12, 13 or 14) tells
        // them apart. The constructor passes them to the base class in the order 13, 12, 14.
        sIncludes.setIncludes(5, 
            new String[] {"layout_draw_btn", "layout_draw_btn", "layout_draw_btn"},
            new int[] {12, 13, 14},
            new int[] {R.layout.layout_draw_btn,
                R.layout.layout_draw_btn,
                R.layout.layout_draw_btn});
        // Views with no bound expression are found by id only and placed in slots 17 to 26. They
        // get no setTag(null) call in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.x_line1, 17);
        sViewsWithIds.put(R.id.y_line1, 18);
        sViewsWithIds.put(R.id.x_line2, 19);
        sViewsWithIds.put(R.id.y_line2, 20);
        sViewsWithIds.put(R.id.start_round, 21);
        sViewsWithIds.put(R.id.lamp, 22);
        sViewsWithIds.put(R.id.start_light, 23);
        sViewsWithIds.put(R.id.start, 24);
        sViewsWithIds.put(R.id.right_progress, 25);
        sViewsWithIds.put(R.id.left_progress, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held here rather than in the base class, so only this class drives it: it gets the config in
     * executeBindings and takes part in invalidation and lifecycle forwarding.
     */
    @Nullable
    private final WheelLuckyGiftsBinding mboundView11;

    public LayoutNormalWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 27-element array that the
        // private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutNormalWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one for each case 0 to 4 in onFieldChange. The casts
        // must match the view types at those slots, or construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) bindings[13]
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) bindings[12]
            , (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[26]
            , (cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBinding) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        // Each included binding is registered as a child of this one before any binding runs.
        setContainedBinding(this.leftButton);
        setContainedBinding(this.centerButton);
        setContainedBinding(this.rightButton);
        // Clears the tag that mapBindings used to locate the view, so the view no longer carries
        // it.
        this.tipsText.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        this.wheelContainer.setTag(null);
        setContainedBinding(this.luckyEventEntrance);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (WheelLuckyGiftsBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.background.setTag(null);
        this.numText.setTag(null);
        this.innerLayout.setTag(null);
        this.panelText.setTag(null);
        this.countText.setTag(null);
        this.numberText.setTag(null);
        setContainedBinding(this.violentGiftLayout);
        // The full refresh is requested only after every field is assigned, because invalidateAll
        // dereferences mboundView11 and the other includes.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the word to exactly 0x200 replaces any pending bits. 0x200 matches every mask used
     * in executeBindings (0x220, 0x240, 0x280 and 0x300), so the next pass recomputes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each include is also fully invalidated, so its own next pass rewrites all of its views.
        mboundView11.invalidateAll();
        centerButton.invalidateAll();
        leftButton.invalidateAll();
        rightButton.invalidateAll();
        violentGiftLayout.invalidateAll();
        luckyEventEntrance.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any one of the six includes
     * reports pending work. The includes are checked in the order listed, and the first true
     * result returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (centerButton.hasPendingBindings()) {
            return true;
        }
        if (leftButton.hasPendingBindings()) {
            return true;
        }
        if (rightButton.hasPendingBindings()) {
            return true;
        }
        if (violentGiftLayout.hasPendingBindings()) {
            return true;
        }
        if (luckyEventEntrance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for any other id. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wheelConfig == variableId) {
            setWheelConfig((WheelConfig) variable);
        }
        else if (BR.drawBtn == variableId) {
            setDrawButton((DrawBtn) variable);
        }
        else if (BR.wheelInfo == variableId) {
            setWheelInfo((WheelInfo) variable);
        }
        else if (BR.luckyEvent == variableId) {
            setLuckyEvent((WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the field, set its bit under the lock, notify
     * observers, request a rebind. The field itself is written outside the lock; executeBindings
     * reads it after clearing the flags, so a value set during a pass also sets its bit again and
     * is applied on the following pass.
     */
    @Override
    public void setWheelConfig(@Nullable WheelConfig WheelConfig) {
        this.mWheelConfig = WheelConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.wheelConfig);
        super.requestRebind();
    }
    @Override
    public void setDrawButton(@Nullable DrawBtn DrawBtn) {
        this.mDrawButton = DrawBtn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.drawBtn);
        super.requestRebind();
    }
    @Override
    public void setWheelInfo(@Nullable WheelInfo WheelInfo) {
        this.mWheelInfo = WheelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.wheelInfo);
        super.requestRebind();
    }
    @Override
    public void setLuckyEvent(@Nullable WheelLuckyEvent LuckyEvent) {
        this.mLuckyEvent = LuckyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.luckyEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        centerButton.setLifecycleOwner(lifecycleOwner);
        leftButton.setLifecycleOwner(lifecycleOwner);
        rightButton.setLifecycleOwner(lifecycleOwner);
        violentGiftLayout.setLifecycleOwner(lifecycleOwner);
        luckyEventEntrance.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed local field to its own bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4
     * to 0x10. Any other id returns false and sets nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDrawBtnBindingField0Changed((cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) object, fieldId);
            case 1 :
                return onViolentGiftLayoutChanged((cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding) object, fieldId);
            case 2 :
                return onLuckyEventEntranceChanged((cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBinding) object, fieldId);
            case 3 :
                return onDrawBtnBindingField3Changed((cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) object, fieldId);
            case 4 :
                return onDrawBtnBindingField4Changed((cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all counts; a specific field id of the child returns false
     * and leaves the flags untouched. The four handlers below work the same way, each with its own
     * bit.
     */
    private boolean onDrawBtnBindingField0Changed(cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding DrawBtnBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViolentGiftLayoutChanged(cn.peldarel.tianyin.gift.databinding.LayoutViolentGiftLayoutBinding ViolentGiftLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLuckyEventEntranceChanged(cn.peldarel.tianyin.gift.databinding.LuckyeventEntranceLayoutBinding LuckyEventEntranceBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawBtnBindingField3Changed(cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding DrawBtnBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawBtnBindingField4Changed(cn.peldarel.tiaoyin.gift.databinding.LayoutDrawBtnBinding DrawBtnBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value from the snapshot of the flags first and writes the views afterwards,
     * in groups keyed by the same masks. A group whose input did not change keeps the zero or null
     * defaults declared below, and its views are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the word in one locked step means a setter that runs after this
        // point sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of input references, even if a setter
        // replaces a field partway through.
        WheelConfig mWheelConfig = this.mWheelConfig;
        DrawBtn drawBtn = this.mDrawButton;
        WheelInfo mWheelInfo = this.mWheelInfo;
        WheelLuckyEvent mLuckyEvent = this.mLuckyEvent;

        DrawBtn wheelConfigDrawBtnGet0 = null;
        DrawBtn wheelConfigDrawBtnGet1 = null;
        DrawBtn wheelConfigDrawBtnGet2 = null;
        String wheelConfigPanelTips = null;
        String wheelConfigDrawBtnGet0BtnTipTextDesc = null;
        Drawable wheelContainerBackgroundDrawable = null;
        Drawable backgroundImageDrawable = null;
        int wheelConfigDrawBtnGet0IsSelectedViewVISIBLEViewINVISIBLE = 0;
        int wheelConfigDrawBtnGet1IsSelectedViewVISIBLEViewINVISIBLE = 0;
        int wheelConfigDrawBtnGet2IsSelectedViewVISIBLEViewINVISIBLE = 0;
        int wheelConfigPanelTipsLengthGt0ViewVISIBLEViewGONE = 0;
        // Runs when wheelConfig changed or on a full refresh. With a null config the list, the
        // tips and the mode all stay at their defaults, so all three buttons receive null and the
        // tips text stays hidden.
        if ((dirtyFlags & 0x220L) != 0) {
            // read wheelConfig.drawBtn
            List<DrawBtn> wheelConfigDrawBtn = null;
            // read wheelConfig.bolOpenAmuseMode
            int wheelConfigBolOpenAmuseMode = 0;

            if (mWheelConfig != null) {
                wheelConfigDrawBtn = mWheelConfig.getDrawBtn();
                wheelConfigBolOpenAmuseMode = mWheelConfig.getBolOpenAmuseMode();
                wheelConfigPanelTips = mWheelConfig.getPanelTips();
            }

            // getFromList returns null for an index outside the list. With a two-element list, for
            // example, the third button gets null, its selected flag stays false and timeText
            // becomes INVISIBLE.
            if (wheelConfigDrawBtn != null) {
                // read wheelConfig.drawBtn.get(1)
                wheelConfigDrawBtnGet1 = ViewDataBinding.getFromList(wheelConfigDrawBtn, 1);
                // read wheelConfig.drawBtn.get(0)
                wheelConfigDrawBtnGet0 = ViewDataBinding.getFromList(wheelConfigDrawBtn, 0);
                // read wheelConfig.drawBtn.get(2)
                wheelConfigDrawBtnGet2 = ViewDataBinding.getFromList(wheelConfigDrawBtn, 2);
            }
            // read wheelConfig.bolOpenAmuseMode == 1
            boolean wheelConfigBolOpenAmuseModeEq1 = (wheelConfigBolOpenAmuseMode) == (1);
            // These branch bits are recorded only in the local dirtyFlags. Of all of them, only
            // 0x1000000 is read again, in the status == 2 check further down.
            if((dirtyFlags & 0x220L) != 0) {
                if(wheelConfigBolOpenAmuseModeEq1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // read wheelConfig.panelTips.length()
            int wheelConfigPanelTipsLength = wheelConfigPanelTips != null ? wheelConfigPanelTips.length() : 0;

            // read wheelConfig.drawBtn.get(1).mIsSelected
            boolean wheelConfigDrawBtnGet1IsSelected = false;
            if (wheelConfigDrawBtnGet1 != null) {
                wheelConfigDrawBtnGet1IsSelected = wheelConfigDrawBtnGet1.getMIsSelected();
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (wheelConfigDrawBtnGet1IsSelected) {
                    dirtyFlags |= 0x800000L;
                }else {
                    dirtyFlags |= 0x400000L;
                }
            }

            // read wheelConfig.drawBtn.get(0).mIsSelected
            boolean wheelConfigDrawBtnGet0IsSelected = false;
            // read wheelConfig.drawBtn.get(0).btnTip
            BtnTip wheelConfigDrawBtnGet0BtnTip = null;
            if (wheelConfigDrawBtnGet0 != null) {
                wheelConfigDrawBtnGet0IsSelected = wheelConfigDrawBtnGet0.getMIsSelected();
                wheelConfigDrawBtnGet0BtnTip = wheelConfigDrawBtnGet0.getBtnTip();
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (wheelConfigDrawBtnGet0IsSelected) {
                    dirtyFlags |= 0x2000L;
                }else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read wheelConfig.drawBtn.get(2).mIsSelected
            boolean wheelConfigDrawBtnGet2IsSelected = false;
            if (wheelConfigDrawBtnGet2 != null) {
                wheelConfigDrawBtnGet2IsSelected = wheelConfigDrawBtnGet2.getMIsSelected();
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (wheelConfigDrawBtnGet2IsSelected) {
                    dirtyFlags |= 0x800L;
                }else {
                    dirtyFlags |= 0x400L;
                }
            }

            // A mode of exactly 1 picks the first drawable of each pair; any other value,
            // including the 0 left by a null config, picks the second.
            wheelContainerBackgroundDrawable = AppCompatResources.getDrawable(wheelContainer.getContext(), wheelConfigBolOpenAmuseModeEq1? R.drawable.bg_hlc_ylq : R.drawable.gold_center);
            backgroundImageDrawable = AppCompatResources.getDrawable(background.getContext(), wheelConfigBolOpenAmuseModeEq1? R.drawable.bg_ylbj : R.drawable.bg_jgg);

            // read wheelConfigPanelTipsLength > 0
            boolean wheelConfigPanelTipsLengthGt0 = (wheelConfigPanelTipsLength) > (0);
            if((dirtyFlags & 0x220L) != 0) {
                if(wheelConfigPanelTipsLengthGt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // A button that is not selected uses INVISIBLE, which keeps its space in the layout.
            // Empty or null panel tips use GONE instead: "" and null both give length 0, so
            // numText is removed from the layout.
            wheelConfigDrawBtnGet1IsSelectedViewVISIBLEViewINVISIBLE = wheelConfigDrawBtnGet1IsSelected ? View.VISIBLE : View.INVISIBLE;
            wheelConfigDrawBtnGet0IsSelectedViewVISIBLEViewINVISIBLE = wheelConfigDrawBtnGet0IsSelected ? View.VISIBLE : View.INVISIBLE;
            wheelConfigDrawBtnGet2IsSelectedViewVISIBLEViewINVISIBLE = wheelConfigDrawBtnGet2IsSelected ? View.VISIBLE : View.INVISIBLE;
            wheelConfigPanelTipsLengthGt0ViewVISIBLEViewGONE = wheelConfigPanelTipsLengthGt0 ? View.VISIBLE : View.GONE;

            // The tips text comes only from the first button's btnTip; a null button or a null
            // btnTip leaves the text null.
            if (wheelConfigDrawBtnGet0BtnTip != null) {
                // read wheelConfig.drawBtn.get(0).btnTip.textDesc
                wheelConfigDrawBtnGet0BtnTipTextDesc = wheelConfigDrawBtnGet0BtnTip.getTextDesc();
            }
        }

        // read drawBtn.getDesc()
        String drawBtnGetDesc = null;
        // read drawBtn == null ? View.INVISIBLE: View.VISIBLE
        int drawBtnJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        // Runs when drawBtn changed or on a full refresh. A null drawBtn gives null text and
        // INVISIBLE, so panelText keeps its space.
        if((dirtyFlags & 0x240L)!=0){
            // read drawBtn == null
            boolean drawBtnJavaLangObjectNull = (drawBtn) == (null);
            if((dirtyFlags & 0x240L) != 0) {
                if(drawBtnJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            drawBtnGetDesc = drawBtn != null ? drawBtn.getDesc() : null;
            drawBtnJavaLangObjectNullViewINVISIBLEViewVISIBLE = drawBtnJavaLangObjectNull ? View.INVISIBLE : View.VISIBLE;
        }

        // read countText.getResources().getString(R.string.wheel_second, wheelInfoViolenceTime)
        String countTextGetResourcesGetStringWheel_secondWheelInfoViolenceTime = null;
        // read Integer.toString(wheelInfoViolenceNum)
        String integerToStringWheelInfoViolenceNum = null;
        int wheelInfoViolenceTimeGt0ViewVISIBLEViewGONE = 0;
        int wheelInfoViolenceNumGt0ViewVISIBLEViewGONE = 0;
        // Runs when wheelInfo changed or on a full refresh; a null WheelInfo counts as zero for
        // both values. For example, violenceTime 0 with violenceNum 5 hides countText and shows
        // numberText with "5".
        if((dirtyFlags & 0x280L)!=0){
            // read wheelInfo.violenceTime
            int wheelInfoViolenceTime = 0;
            // read wheelInfo.violenceNum
            int wheelInfoViolenceNum = 0;

            if (mWheelInfo != null) {
                wheelInfoViolenceTime = mWheelInfo.getViolenceTime();
                wheelInfoViolenceNum = mWheelInfo.getViolenceNum();
            }

            boolean wheelInfoViolenceTimeGt0 = (wheelInfoViolenceTime) > (0);
            // The formatted string is built even when the time is 0, so countText always has its
            // text updated, even while it is hidden.
            countTextGetResourcesGetStringWheel_secondWheelInfoViolenceTime = countText.getResources().getString(R.string.wheel_second, wheelInfoViolenceTime);
            boolean wheelInfoViolenceNumGt0 = (wheelInfoViolenceNum) > (0);
            integerToStringWheelInfoViolenceNum = java.lang.Integer.toString(wheelInfoViolenceNum);
            if((dirtyFlags & 0x280L) != 0) {
                if(wheelInfoViolenceTimeGt0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(wheelInfoViolenceNumGt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            wheelInfoViolenceTimeGt0ViewVISIBLEViewGONE = wheelInfoViolenceTimeGt0 ? View.VISIBLE : View.GONE;
            wheelInfoViolenceNumGt0ViewVISIBLEViewGONE = wheelInfoViolenceNumGt0 ? View.VISIBLE : View.GONE;
        }

        // read luckyEvent.status
        int luckyEventStatus = 0;
        // read luckyEvent.status == 1
        boolean luckyEventStatusEq1 = false;
        // A null luckyEvent leaves the status at 0, which matches neither 1 nor 2.
        if((dirtyFlags & 0x300L)!=0){
            if (mLuckyEvent != null) {
                luckyEventStatus = mLuckyEvent.getStatus();
            }
            luckyEventStatusEq1 = (luckyEventStatus) == (1);
            if((dirtyFlags & 0x300L) != 0) {
                if(luckyEventStatusEq1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // status == 2 only counts when status == 1 did not match
        boolean luckyEventStatusEq2 = (dirtyFlags & 0x1000000L) != 0 && (luckyEventStatus) == (2);
        // read luckyEvent.status == 1 || luckyEvent.status == 2 ? View.VISIBLE : View.GONE
        int luckyEventStatusEq1OrEq2ViewVISIBLEViewGONE = 0;
        // Status 1 or 2 shows the entrance and any other status hides it with GONE. For status 2,
        // the equals-1 test fails, which sets 0x1000000, so the equals-2 test is evaluated and the
        // result is true.
        if((dirtyFlags & 0x300L) != 0) {
            boolean luckyEventStatusEq1OrEq2 = luckyEventStatusEq1 ? true : luckyEventStatusEq2;
            if((dirtyFlags & 0x300L) != 0) {
                if(luckyEventStatusEq1OrEq2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            luckyEventStatusEq1OrEq2ViewVISIBLEViewGONE = luckyEventStatusEq1OrEq2 ? View.VISIBLE : View.GONE;
        }

        // The three buttons take list indexes 0, 1 and 2 in that order. The three texts above them
        // follow the selected state of the same indexes.
        if ((dirtyFlags & 0x220L) != 0) {
            this.leftButton.setDrawBtn(wheelConfigDrawBtnGet0);
            this.centerButton.setDrawBtn(wheelConfigDrawBtnGet1);
            this.rightButton.setDrawBtn(wheelConfigDrawBtnGet2);
            TextViewBindingAdapter.setText(this.tipsText, wheelConfigDrawBtnGet0BtnTipTextDesc);
            this.tipsText.setVisibility(wheelConfigDrawBtnGet0IsSelectedViewVISIBLEViewINVISIBLE);
            this.descText.setVisibility(wheelConfigDrawBtnGet1IsSelectedViewVISIBLEViewINVISIBLE);
            WheelBindingAdapters.bindDrawBlueBtn(this.descText, wheelConfigDrawBtnGet1);
            this.timeText.setVisibility(wheelConfigDrawBtnGet2IsSelectedViewVISIBLEViewINVISIBLE);
            WheelBindingAdapters.bindDrawPinkBtn(this.timeText, wheelConfigDrawBtnGet2);
            ViewBindingAdapter.setBackground(this.wheelContainer, wheelContainerBackgroundDrawable);
            // The included wheel gifts layout receives the whole config, null included, and
            // computes its own views from it in its own pass.
            this.mboundView11.setConfig(mWheelConfig);
            ImageViewBindingAdapter.setImageDrawable(this.background, backgroundImageDrawable);
            TextViewBindingAdapter.setText(this.numText, wheelConfigPanelTips);
            this.numText.setVisibility(wheelConfigPanelTipsLengthGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Visibility is set on the root view of the include. The event is still passed down
            // even when that root is GONE.
            this.luckyEventEntrance.getRoot().setVisibility(luckyEventStatusEq1OrEq2ViewVISIBLEViewGONE);
            this.luckyEventEntrance.setLuckyEvent(mLuckyEvent);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.panelText, drawBtnGetDesc);
            this.panelText.setVisibility(drawBtnJavaLangObjectNullViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextGetResourcesGetStringWheel_secondWheelInfoViolenceTime);
            this.countText.setVisibility(wheelInfoViolenceTimeGt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.numberText, integerToStringWheelInfoViolenceNum);
            this.numberText.setVisibility(wheelInfoViolenceNumGt0ViewVISIBLEViewGONE);
        }
        // The children run after this binding has handed them their new values in this pass, so
        // they render the data set above and not the data from the previous pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(centerButton);
        executeBindingsOn(leftButton);
        executeBindingsOn(rightButton);
        executeBindingsOn(violentGiftLayout);
        executeBindingsOn(luckyEventEntrance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
