/*
 * Binds one HostRank entry to a rank row with a portrait, crown, nickname, score, a gift area and
 * a live area, and opens the user's profile when the portrait is tapped. setHostRank stores the
 * entry and sets bit 0x1, and executeBindings clears the bits under the lock, reads score,
 * bolLive, userInfo and violenceGiftId once, then sets texts, images and visibility. A bolLive of
 * 1 shows the crown and the rank text, and a violenceGiftId of 0 hides the gift layout and the
 * ViolenceGift view and shows the live layout instead. Clicks reach _internalCallbackOnClick
 * through the OnClickListener built with key 1, which reads the current entry at click time.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tiaoyin.common.bean.live.HostRank;
import cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.gift.wheel.HostRankBindingsKt;

import app.image.BindingAdaptersKt;

public class ItemUserHostRankBindingImpl extends ItemUserHostRankBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitImage;
    @NonNull
    private final android.widget.ImageView crownImage;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView nickNameText;
    @NonNull
    private final android.widget.LinearLayout giftLayout;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final cn.peldarel.tiaoyin.gift.wheel.ViolenceGift violenceGiftView;
    @NonNull
    private final android.widget.LinearLayout liveLayout;
    @NonNull
    private final android.widget.TextView liveScoreText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemUserHostRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 10 tagged views; indices 0 and 4 become the base class fields container and
        // rankText, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUserHostRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor assigns container and rankText, so they are usable from this point
        // on and only need their tags cleared.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.portraitImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.portraitImage.setTag(null);
        this.crownImage = (android.widget.ImageView) bindings[2];
        this.crownImage.setTag(null);
        this.nickNameText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3];
        this.nickNameText.setTag(null);
        this.giftLayout = (android.widget.LinearLayout) bindings[5];
        this.giftLayout.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[6];
        this.scoreText.setTag(null);
        this.violenceGiftView = (cn.peldarel.tiaoyin.gift.wheel.ViolenceGift) bindings[7];
        this.violenceGiftView.setTag(null);
        this.liveLayout = (android.widget.LinearLayout) bindings[8];
        this.liveLayout.setTag(null);
        this.liveScoreText = (android.widget.TextView) bindings[9];
        this.liveScoreText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full invalidate; it is also the only bit that attaches the
                // portrait's click listener.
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
        if (BR.item == variableId) {
            setHostRank((cn.peldarel.tiaoyin.common.bean.live.HostRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHostRank(@Nullable cn.peldarel.tiaoyin.common.bean.live.HostRank HostRank) {
        this.mHostRank = HostRank;
        synchronized(this) {
            // Bit 0x1 marks the entry as changed, which refreshes every view but does not reattach
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        int hostRankScore = 0;
        java.lang.String stringValueOfHostRankScore = null;
        int hostRankBolLive = 0;
        java.lang.String hostRankUserInfoPortraitUrl = null;
        java.lang.String hostRankUserInfoNickName = null;
        int violenceGiftViewViolenceGiftId = 0;
        int hostRankBolLiveEq1View = 0;
        int violenceGiftViewViolenceGiftIdEquals0View = 0;
        int violenceGiftIdEquals0ViewVisibleViewGone = 0;
        cn.peldarel.tiaoyin.common.bean.live.HostRank hostRank = this.mHostRank;
        cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo hostRankUserInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the score, bolLive and violenceGiftId at 0 and userInfo
                // null, which renders as unlive and as having no gift.
                if (hostRank != null) {
                    // read hostRank.score
                    hostRankScore = hostRank.getScore();
                    // read hostRank.bolLive
                    hostRankBolLive = hostRank.getBolLive();
                    // read hostRank.userInfo
                    hostRankUserInfo = hostRank.getUserInfo();
                    // read hostRank.violenceGiftId
                    violenceGiftViewViolenceGiftId = hostRank.getViolenceGiftId();
                }


                // read String.valueOf(hostRank.score)
                stringValueOfHostRankScore = java.lang.String.valueOf(hostRankScore);


                // read hostRank.bolLive == 1
                boolean hostRankBolLiveEq1 = (hostRankBolLive) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(hostRankBolLiveEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read hostRank.violenceGiftId == 0
                boolean violenceGiftViewViolenceGiftIdEquals0 = (violenceGiftViewViolenceGiftId) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(violenceGiftViewViolenceGiftIdEquals0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read hostRank.userInfo
                if (hostRankUserInfo != null) {
                    // read hostRank.userInfo.portraitUrl
                    hostRankUserInfoPortraitUrl = hostRankUserInfo.getPortraitUrl();
                    // read hostRank.userInfo.nickName
                    hostRankUserInfoNickName = hostRankUserInfo.getNickName();
                }

                // hostRank.bolLive == 1 ? View.VISIBLE : View.GONE
                hostRankBolLiveEq1View = (hostRankBolLiveEq1) ? View.VISIBLE : View.GONE;
                // hostRank.violenceGiftId == 0 ? View.GONE : View.VISIBLE
                violenceGiftViewViolenceGiftIdEquals0View = (violenceGiftViewViolenceGiftIdEquals0) ? View.GONE : View.VISIBLE;
                // hostRank.violenceGiftId == 0 ? View.VISIBLE : View.GONE
                violenceGiftIdEquals0ViewVisibleViewGone = (violenceGiftViewViolenceGiftIdEquals0) ? View.VISIBLE : View.GONE;
        }

        // Only set on the first bind or on a later invalidateAll, because setHostRank never sets
        // 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.portraitImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.portraitImage, hostRankUserInfoPortraitUrl, false, false, null);
            this.crownImage.setVisibility(hostRankBolLiveEq1View);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, hostRankUserInfoNickName);
            this.giftLayout.setVisibility(violenceGiftViewViolenceGiftIdEquals0View);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, stringValueOfHostRankScore);
            this.violenceGiftView.setVisibility(violenceGiftViewViolenceGiftIdEquals0View);
            // Receives the whole entry, possibly null, even when the ViolenceGift view has just
            // been set to GONE.
            HostRankBindingsKt.bindHostRankData(this.violenceGiftView, hostRank);
            this.liveLayout.setVisibility(violenceGiftIdEquals0ViewVisibleViewGone);
            // The live score shows the same string as scoreText, and which one is visible depends
            // on violenceGiftId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveScoreText, stringValueOfHostRankScore);
            // Follows bolLive exactly like the crown image.
            this.rankText.setVisibility(hostRankBolLiveEq1View);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int ClickKey, View view) {
        // localize variables for thread safety
        // hostRank
        HostRank hostRank = this.mHostRank;
        // UserRouter.INSTANCE
        UserRouter appRouter2Instance = UserRouter.INSTANCE;
        // hostRank.userInfo
        WheelUserInfo hostRankUserInfo = null;
        // hostRank.userInfo.uId
        java.lang.String hostRankUserInfoUId = null;

        // Nothing happens when the router, the entry or its userInfo is null, but a null uId is
        // still passed on.
        if (appRouter2Instance != null) {
            if (hostRank != null) {
                // read hostRank.userInfo
                hostRankUserInfo = hostRank.getUserInfo();
                if (hostRankUserInfo != null) {
                    // read hostRank.userInfo.uId
                    hostRankUserInfoUId = hostRankUserInfo.getUId();
                    // Uses the root view's context to open the profile for the user id.
                    appRouter2Instance.showUserById(getRoot().getContext(), hostRankUserInfoUId);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
