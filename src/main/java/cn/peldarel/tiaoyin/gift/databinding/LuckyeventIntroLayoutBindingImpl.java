/*
 * Binds a WheelLuckyEvent to the lucky-event intro layout. The constructor maps the inflated view
 * tree into a 19-slot array, keeps the views it updates, and schedules a first bind. setLuckyEvent
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the event once, and pushes texts,
 * drawables, visibilities and the reward image URL into the views. The gold flag picks the
 * background and which of two button images shows, and the status value picks highlighted
 * drawables and which labels are visible.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.gift.R;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

public class LuckyeventIntroLayoutBindingImpl extends LuckyeventIntroLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are located by resource id rather than by binding tag, so their slots 13 to
        // 18 come after the tagged bound views in slots 0 to 12 of the array that mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.guide, 14);
        sViewsWithIds.put(R.id.zhubo, 15);
        sViewsWithIds.put(R.id.yonghu, 16);
        sViewsWithIds.put(R.id.addTime, 17);
        sViewsWithIds.put(R.id.rewardMoney, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This button image is shown only when the event is not gold, and its drawable switches to the
     * highlighted one on status 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This image gets the host drawable, highlighted on status 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public LuckyeventIntroLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into 19 slots: views with ids in sViewsWithIds go to their mapped
        // slots, and tagged bound views go to the slot named by their tag. The resulting array
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LuckyeventIntroLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the id-mapped views plus the bound views in slots 5 and 7, which is why
        // those two slots get no private field here. The 0 means no observable fields are tracked,
        // which matches onFieldChange always returning false.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rewardGiftImage.setTag(null);
        this.timerTipLabel.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get their
        // default values even before setLuckyEvent is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, setLuckyEvent uses 0x1, and executeBindings acts
                // when either bit of 0x3 is set. Plain assignment, not OR, replaces any other
                // pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is scheduled but executeBindings has not yet cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and its value must be a WheelLuckyEvent or null, or the cast
        // throws ClassCastException. Returning false for any other id tells the caller that the
        // variable is not part of this layout.
        if (BR.data == variableId) {
            setLuckyEvent((cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuckyEvent(@Nullable cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent LuckyEvent) {
        // The field is written first so that the pass triggered by the dirty bit and requestRebind
        // below reads the new event.
        this.mLuckyEvent = LuckyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The event is read once so the whole pass uses one object, even if setLuckyEvent swaps it
        // meanwhile.
        WheelLuckyEvent luckyEvent = mLuckyEvent;
        long luckyEventDirty = dirtyFlags & 0x3L;
        String speedText;
        String timerTip;
        String ruleText;
        int goldVisibility;
        int statusOneVisibility;
        Drawable shButtonDrawable;
        Drawable hjButtonDrawable;
        Drawable userDrawable;
        int notStatusThreeVisibility;
        String rewardMoney;
        String rewardGiftImg;
        Drawable backgroundDrawable;
        int statusThreeVisibility;
        Drawable hostDrawable;
        int notGoldVisibility;
        String rewardGift;

        if (luckyEventDirty != 0) {
            boolean gold;
            int status;
            // A null event binds as status 0, not gold, with null texts and image URL. The plain
            // background and the mboundView1 button show, the status-1 speed text and the status-3
            // view are hidden, and the timer tip and its label are shown.
            if (luckyEvent != null) {
                speedText = luckyEvent.getSpeedText();
                rewardGift = luckyEvent.rewardGiftStr();
                gold = luckyEvent.isGold();
                timerTip = luckyEvent.timerTip();
                ruleText = luckyEvent.getRuleText();
                rewardMoney = luckyEvent.rewardMoneyStr();
                status = luckyEvent.getStatus();
                rewardGiftImg = luckyEvent.getRewardGiftImg();
            } else {
                rewardGiftImg = null;
                status = 0;
                speedText = null;
                rewardGift = null;
                gold = false;
                timerTip = null;
                ruleText = null;
                rewardMoney = null;
            }
            if (luckyEventDirty != 0) {
                dirtyFlags |= gold ? 2623488L : 1311744L;
            }
            backgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(),
                    gold ? R.drawable.bg_hj_ditu : R.drawable.bg_sh);
            // mboundView1 and mboundView2 get opposite visibilities from gold, so exactly one of
            // the two button images is shown.
            notGoldVisibility = gold ? View.GONE : View.VISIBLE;
            goldVisibility = gold ? View.VISIBLE : View.GONE;
            // Only statuses 1 and 3 are told apart; any other value, such as 0 or 2, takes the
            // same branch as a null event for every status-driven view.
            boolean statusOne = status == 1;
            boolean statusThree = status == 3;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= statusOne ? 172576L : 86288L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= statusThree ? 136L : 68L;
            }
            hostDrawable = AppCompatResources.getDrawable(mboundView10.getContext(),
                    statusOne ? R.drawable.bg_sh_zbzg : R.drawable.bg_sh_zb);
            statusOneVisibility = statusOne ? View.VISIBLE : View.GONE;
            shButtonDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                    statusOne ? R.drawable.bg_sh_bt_an : R.drawable.bg_sh_bt);
            hjButtonDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                    statusOne ? R.drawable.bg_hj_bt_an : R.drawable.bg_hj_bt);
            userDrawable = AppCompatResources.getDrawable(mboundView8.getContext(),
                    statusOne ? R.drawable.bg_sh_yhzg : R.drawable.bg_sh_yh);
            // With status 3, mboundView4 becomes visible while mboundView6 and timerTipLabel are
            // hidden. For example, gold true and status 3 give the bg_hj_ditu background, only
            // mboundView2 visible, the non-highlighted drawables and no timer tip.
            notStatusThreeVisibility = statusThree ? View.GONE : View.VISIBLE;
            statusThreeVisibility = statusThree ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the update block below is guarded by the
            // same 0x3 test; they only give every local a value.
            hjButtonDrawable = null;
            statusThreeVisibility = 0;
            rewardMoney = null;
            notGoldVisibility = 0;
            hostDrawable = null;
            backgroundDrawable = null;
            userDrawable = null;
            statusOneVisibility = 0;
            shButtonDrawable = null;
            notStatusThreeVisibility = 0;
            speedText = null;
            rewardGift = null;
            goldVisibility = 0;
            timerTip = null;
            ruleText = null;
            rewardGiftImg = null;
        }
        // Views are written only when bit 0x1 or 0x2 was pending. Each drawable was fetched
        // through AppCompatResources with the context of the view it goes into.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, shButtonDrawable);
            this.mboundView1.setVisibility(notGoldVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, hostDrawable);
            TextViewBindingAdapter.setText(this.mboundView11, rewardMoney);
            TextViewBindingAdapter.setText(this.mboundView12, ruleText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, hjButtonDrawable);
            this.mboundView2.setVisibility(goldVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, speedText);
            this.mboundView3.setVisibility(statusOneVisibility);
            this.mboundView4.setVisibility(statusThreeVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, timerTip);
            this.mboundView6.setVisibility(notStatusThreeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, userDrawable);
            TextViewBindingAdapter.setText(this.mboundView9, rewardGift);
            // The reward image is loaded from its URL string by the shared image adapter, and a
            // null URL from a null event is passed through to it.
            app.image.BindingAdaptersKt.setImageUrl(this.rewardGiftImage, rewardGiftImg, false, false, null);
            // The label follows the same status-3 rule as the timer tip text in mboundView6.
            this.timerTipLabel.setVisibility(notStatusThreeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
