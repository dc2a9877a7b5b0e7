/*
 * Renders a WheelLuckyEvent onto the intro layout. setLuckyEvent stores the event and requests a
 * rebind. executeBindings then reads the speed text, reward gift and money strings, gold flag,
 * timer tip, rule text, status and reward image URL, and uses them to pick backgrounds, drawables
 * and visibilities. The gold flag chooses the root background and decides which of backgroundIcon
 * and guideIcon is visible. Status 1 switches the zhubo, user and button images to their alternate
 * drawables and shows speedText, while status 3 shows statusText and hides tipText and timerText.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;

import app.image.BindingAdaptersKt;

public class LuckyeventIntroLayoutBindingImpl extends LuckyeventIntroLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views found by id occupy slots 13 to 18. Slots 1 to 12 are found by tag, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.guide, 14);
        sViewsWithIds.put(R.id.zhubo, 15);
        sViewsWithIds.put(R.id.yonghu, 16);
        sViewsWithIds.put(R.id.addTime, 17);
        sViewsWithIds.put(R.id.rewardMoney, 18);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backgroundIcon;
    @NonNull
    private final ImageView zhuboBg;
    @NonNull
    private final TextView rewardMoneyText;
    @NonNull
    private final TextView ruleText;
    @NonNull
    private final ImageView guideIcon;
    @NonNull
    private final TextView speedText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final ImageView userIcon;
    @NonNull
    private final TextView rewardText;

    // pending binding flags; nonzero while a rebind is due
    private long mDirtyFlags = -1L;

    public LuckyeventIntroLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover indices 0 through 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LuckyeventIntroLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order: addTime 17, back
        // 13, guide 14, rewardImage 7, rewardMoney 18, timer 5, yonghu 16, zhubo 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (cn.peldarel.bblib.view.BBImageView) bindings[7]
            , (cn.peldarel.bblib.view.BBImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Views found by tag have that tag cleared here. The six views found by id are left as
        // they are.
        this.rootLayout.setTag(null);
        this.backgroundIcon = (android.widget.ImageView) bindings[1];
        this.backgroundIcon.setTag(null);
        this.zhuboBg = (android.widget.ImageView) bindings[10];
        this.zhuboBg.setTag(null);
        this.rewardMoneyText = (android.widget.TextView) bindings[11];
        this.rewardMoneyText.setTag(null);
        this.ruleText = (android.widget.TextView) bindings[12];
        this.ruleText.setTag(null);
        this.guideIcon = (android.widget.ImageView) bindings[2];
        this.guideIcon.setTag(null);
        this.speedText = (android.widget.TextView) bindings[3];
        this.speedText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[6];
        this.tipText.setTag(null);
        this.userIcon = (android.widget.ImageView) bindings[8];
        this.userIcon.setTag(null);
        this.rewardText = (android.widget.TextView) bindings[9];
        this.rewardText.setTag(null);
        this.rewardImage.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. Assigning it drops a pending 0x1, but every view
                // write checks 0x3, so every view is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.luckyEvent is recognised. Other ids return false, and a wrongly typed non-null
        // value makes the cast below throw ClassCastException.
        if (BR.luckyEvent == variableId) {
            setLuckyEvent((cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuckyEvent(@Nullable cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent LuckyEvent) {
        // The event is stored first, then flag 0x1 is raised under the lock, then observers are
        // notified and a rebind is scheduled. This order lets the scheduled pass see the new
        // event.
        this.luckyEvent = LuckyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.luckyEvent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setLuckyEvent during the
            // pass schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable luckyeventMAlgorithmBachKuang3 = null;
        java.lang.String rewardGiftStr = null;
        android.graphics.drawable.Drawable luckyeventZhuboAlgorithmBg = null;
        java.lang.String ruleText = null;
        int isFinish = 0;
        android.graphics.drawable.Drawable luckyeventAlgorithmButtonDrawable = null;
        boolean statusFinish = false;
        java.lang.String timerTip = null;
        android.graphics.drawable.Drawable luckyeventMAlgorithmRootDrawable = null;
        boolean isGold = false;
        int goldVisible = 0;
        // The event is read into a local once, so the whole pass works on one event even if the
        // field is replaced meanwhile.
        cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent luckyEvent = this.luckyEvent;
        int tipVisible = 0;
        java.lang.String rewardGiftImg = null;
        int algorithmVisible = 0;
        android.graphics.drawable.Drawable luckyeventUserAlgorithmIcon = null;
        java.lang.String rewardMoneyStr = null;
        java.lang.String speedTextTxt = null;
        int status = 0;
        int algorithmTipVisible = 0;
        boolean statusFinish2 = false;

        if ((dirtyFlags & 0x3L) != 0) {







                // With a null event the defaults apply: texts and URL are null, status is 0 and
                // isGold is false. That gives the non-gold root background, backgroundIcon
                // visible, guideIcon GONE, speedText and statusText GONE, and tipText and
                // timerText visible.
                if (luckyEvent != null) {
                    // read luckyEvent.speedText
                    speedTextTxt = luckyEvent.getSpeedText();
                    // read luckyEvent.rewardGiftStr()
                    rewardGiftStr = luckyEvent.rewardGiftStr();
                    // read luckyEvent.gold
                    isGold = luckyEvent.isGold();
                    // read luckyEvent.timerTip()
                    timerTip = luckyEvent.timerTip();
                    // read luckyEvent.ruleText
                    ruleText = luckyEvent.getRuleText();
                    // read luckyEvent.rewardMoneyStr()
                    rewardMoneyStr = luckyEvent.rewardMoneyStr();
                    // read luckyEvent.status
                    status = luckyEvent.getStatus();
                    // read luckyEvent.rewardGiftImg
                    rewardGiftImg = luckyEvent.getRewardGiftImg();
                }


                // read luckyEvent.status == 1
                statusFinish = (status) == (1);
                // read luckyEvent.status == 3
                statusFinish2 = (status) == (3);
                // read luckyEvent.gold ? View.GONE : View.VISIBLE
                goldVisible = ((isGold) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read luckyEvent.gold ? View.VISIBLE : View.GONE
                isFinish = ((isGold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(isGold) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusFinish) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusFinish2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

            // isGold picks the root background, bg_hj_ditu when true and bg_sh otherwise. Each
            // drawable is resolved against its target view's context.
            luckyeventMAlgorithmRootDrawable = isGold
                    ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_hj_ditu)
                    : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_sh);

                // read luckyEvent.status == 1 ? View.VISIBLE : View.GONE
                algorithmVisible = ((statusFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Status 1 takes the first drawable of each pair from here on; for example, status 1
            // gives zhuboBg bg_sh_zbzg and status 2 gives bg_sh_zb.
            luckyeventZhuboAlgorithmBg = statusFinish
                    ? AppCompatResources.getDrawable(zhuboBg.getContext(), R.drawable.bg_sh_zbzg)
                    : AppCompatResources.getDrawable(zhuboBg.getContext(), R.drawable.bg_sh_zb);

            luckyeventAlgorithmButtonDrawable = statusFinish
                    ? AppCompatResources.getDrawable(backgroundIcon.getContext(), R.drawable.bg_sh_bt_an)
                    : AppCompatResources.getDrawable(backgroundIcon.getContext(), R.drawable.bg_sh_bt);
            // This line picks the resource id first and resolves one drawable, which gives the
            // same result as the paired form used on the other lines.
            luckyeventMAlgorithmBachKuang3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(guideIcon.getContext(), statusFinish ? R.drawable.bg_hj_bt_an : R.drawable.bg_hj_bt);

            luckyeventUserAlgorithmIcon = statusFinish
                    ? AppCompatResources.getDrawable(userIcon.getContext(), R.drawable.bg_sh_yhzg)
                    : AppCompatResources.getDrawable(userIcon.getContext(), R.drawable.bg_sh_yh);

                // read luckyEvent.status == 3 ? View.GONE : View.VISIBLE
                algorithmTipVisible = ((statusFinish2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read luckyEvent.status == 3 ? View.VISIBLE : View.GONE
                tipVisible = ((statusFinish2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts and drawables are set even on views made GONE, so their content is already current
        // whenever a later pass makes them visible.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, luckyeventMAlgorithmRootDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backgroundIcon, luckyeventAlgorithmButtonDrawable);
            // backgroundIcon and guideIcon get opposite visibilities from isGold: gold shows only
            // guideIcon, and non-gold shows only backgroundIcon.
            this.backgroundIcon.setVisibility(goldVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.zhuboBg, luckyeventZhuboAlgorithmBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardMoneyText, rewardMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, ruleText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.guideIcon, luckyeventMAlgorithmBachKuang3);
            this.guideIcon.setVisibility(isFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedTextTxt);
            // speedText is visible only for status 1, and statusText on the next line is visible
            // only for status 3.
            this.speedText.setVisibility(algorithmVisible);
            this.statusText.setVisibility(tipVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, timerTip);
            // tipText and timerText share one visibility and are hidden only for status 3; for
            // example, status 1 keeps both visible alongside speedText.
            this.tipText.setVisibility(algorithmTipVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userIcon, luckyeventUserAlgorithmIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, rewardGiftStr);
            // The reward image URL is passed on regardless of status or gold.
            BindingAdaptersKt.setImageUrl(this.rewardImage, rewardGiftImg, false, false, null);
            this.timerText.setVisibility(algorithmTipVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
