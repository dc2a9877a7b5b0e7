/*
 * Fills one host rank row from a HostRank. The avatar and nickname come from its userInfo. A live
 * badge and the rank text show only when bolLive is exactly 1. A nonzero violenceGiftId shows
 * mboundView5 and the ViolenceGift view and hides mboundView8; zero does the reverse. The score
 * string goes to both mboundView6 and mboundView9 either way. setHostRank sets bit 0 and
 * invalidateAll sets bit 1, and executeBindings recomputes every view when either bit is set.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tiaoyin.common.bean.live.HostRank;
import cn.peldarel.tiaoyin.gift.wheel.HostRankBindingsKt;

import app.image.BindingAdaptersKt;

public class ItemEggUserHostRankBindingImpl extends ItemEggUserHostRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: all ten views, slots 0 to 9, are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final cn.peldarel.tiaoyin.gift.wheel.ViolenceGift mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemEggUserHostRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEggUserHostRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 4 are passed up to become rootLayout and rankText, which is why their tags
        // are cleared through those public fields below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.peldarel.tiaoyin.gift.wheel.ViolenceGift) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full recompute, so it overwrites any pending bit 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; the value must be a HostRank or null, or a ClassCastException
        // is thrown.
        if (BR.item == variableId) {
            setHostRank((cn.peldarel.tiaoyin.common.bean.live.HostRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHostRank(@Nullable HostRank HostRank) {
        this.mHostRank = HostRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, matching the id setVariable checks.
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps a setHostRank that arrives
            // mid-pass from being lost.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.live.HostRank hostRank = mHostRank;
        java.lang.String hostRankScoreJavaLangString = null;
        java.lang.String hostRankUserInfoPortraitUrl = null;
        java.lang.String hostRankUserInfoNickName = null;
        int noViolenceGiftVisibility = 0;
        int liveVisibility = 0;
        int violenceGiftVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo hostRankUserInfo = null;
                int hostRankBolLive = 0;
                int hostRankViolenceGiftId = 0;
                int hostRankScore = 0;

                // With a null HostRank all four values stay 0. The row then hides the live badge
                // and rank text, shows the mboundView8 group and writes the score "0".
                if (hostRank != null) {
                    // read hostRank.bolLive
                    hostRankBolLive = hostRank.getBolLive();
                    // read hostRank.userInfo
                    hostRankUserInfo = hostRank.getUserInfo();
                    // read hostRank.violenceGiftId
                    hostRankViolenceGiftId = hostRank.getViolenceGiftId();
                    // read hostRank.score
                    hostRankScore = hostRank.getScore();
                }
                // read hostRank.bolLive == 1
                boolean hostRankBolLiveEq1 = (hostRankBolLive) == (1);
                // read hostRank.violenceGiftId == 0
                boolean hostRankViolenceGiftIdEq0 = (hostRankViolenceGiftId) == (0);
                // read String.valueOf(hostRank.score)
                hostRankScoreJavaLangString = java.lang.String.valueOf(hostRankScore);
            if((dirtyFlags & 0x3L) != 0) {
                if(hostRankBolLiveEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hostRankViolenceGiftIdEq0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Without userInfo the portrait url and nickname stay null and are passed on as
                // null.
                if (hostRankUserInfo != null) {
                    // read hostRank.userInfo.portraitUrl
                    hostRankUserInfoPortraitUrl = hostRankUserInfo.getPortraitUrl();
                    // read hostRank.userInfo.nickName
                    hostRankUserInfoNickName = hostRankUserInfo.getNickName();
                }

                // Example: bolLive 1 and violenceGiftId 7 give live VISIBLE, violenceGift VISIBLE
                // and noViolenceGift GONE. With bolLive 2 the badge is hidden, since only the
                // exact value 1 counts as live.
                liveVisibility = hostRankBolLiveEq1 ? View.VISIBLE : View.GONE;
                violenceGiftVisibility = hostRankViolenceGiftIdEq0 ? View.GONE : View.VISIBLE;
                noViolenceGiftVisibility = hostRankViolenceGiftIdEq0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.mboundView1, hostRankUserInfoPortraitUrl, false, false, null);
            this.mboundView2.setVisibility(liveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hostRankUserInfoNickName);
            this.mboundView5.setVisibility(violenceGiftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, hostRankScoreJavaLangString);
            this.mboundView7.setVisibility(violenceGiftVisibility);
            // The ViolenceGift view gets the whole HostRank, null included, on every pass, even
            // while it is set to GONE.
            HostRankBindingsKt.bindHostRankData(this.mboundView7, hostRank);
            this.mboundView8.setVisibility(noViolenceGiftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, hostRankScoreJavaLangString);
            // The public rankText follows the same live flag as the badge in mboundView2.
            this.rankText.setVisibility(liveVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostRank
        flag 1 (0x2L): null
    flag mapping end*/
}
