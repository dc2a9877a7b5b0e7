/*
 * Binds a HostRank entry to a ten-view row: an avatar, a live badge, a nickname, a score shown
 * either beside a ViolenceGift view or on its own, and a label. setHostRank marks bit 0x1 and a
 * full invalidate marks 0x2. executeBindings copies and clears those bits, derives visibilities
 * from bolLive and violenceGiftId, and writes every view when either bit was set. No observable
 * fields are registered, so a changed HostRank must be set again before the row refreshes. Tapping
 * the avatar goes through mCallback1 into _internalCallbackOnClick, which opens the user's
 * profile.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.bean.live.HostRank;
import cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo;
import cn.peldarel.tiaoyin.gift.wheel.HostRankBindingsKt;

import cn.peldarel.tiaoyin.common.router.ProfileRouter;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

/**
 * Implements the callback listener so the shared OnClickListener can hand taps back with a source
 * id.
 */
public class ItemUserHostRankBindingImpl extends ItemUserHostRankBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemUserHostRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: index 0 is the container, index 4 is the label, and the rest are
        // the private views held below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUserHostRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local field slots because nothing in this row is observed, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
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
        this.label.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; the listener is attached to the
        // avatar only on a full refresh.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; on its own it satisfies both the 0x3 view-update
                // mask and the 0x2 listener mask.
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

    /**
     * Null is accepted; the next pass then shows the score "0", hides the live badge and the
     * label, and shows the plain score row.
     */
    public void setHostRank(@Nullable cn.peldarel.tiaoyin.common.bean.live.HostRank HostRank) {
        this.mHostRank = HostRank;
        synchronized(this) {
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
            // The bits are copied and cleared under the lock so that updates arriving mid-pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HostRank hostRank = mHostRank;
        java.lang.String scoreValueOfHostRankScore = null;
        java.lang.String userInfoPortraitUrl = null;
        java.lang.String userInfoNickName = null;
        WheelUserInfo hostRankUserInfo = null;
        boolean hostRankLive = false;
        boolean hostRankNoViolenceGift = false;
        int hostRankScore = 0;
        int hostRankBolLive = 0;
        int hostRankViolenceGiftId = 0;
        int liveVisibility = 0;
        int violenceGiftVisibility = 0;
        int noViolenceGiftVisibility = 0;

        // Bit 0x1 (new HostRank) or 0x2 (full refresh) recomputes every derived value; otherwise
        // the locals keep their defaults and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null hostRank all four reads are skipped, so score 0, bolLive 0 and
            // violenceGiftId 0 feed the values below. A score of 1200 would become the text
            // "1200".
            if (hostRank != null) {
                // read hostRank.score
                hostRankScore = hostRank.getScore();
                // read hostRank.bolLive
                hostRankBolLive = hostRank.getBolLive();
                // read hostRank.userInfo
                hostRankUserInfo = hostRank.getUserInfo();
                // read hostRank.violenceGiftId
                hostRankViolenceGiftId = hostRank.getViolenceGiftId();
            }

            // read String.valueOf(hostRank.score)
            scoreValueOfHostRankScore = java.lang.String.valueOf(hostRankScore);
            // read hostRank.bolLive == 1
            hostRankLive = (hostRankBolLive) == (1);
            // read hostRank.violenceGiftId == 0
            hostRankNoViolenceGift = (hostRankViolenceGiftId) == (0);

            // 0x8 or 0x4 records the live result, and 0xa0 or 0x50 records the gift result; only
            // the 0x3 mask decides which views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(hostRankLive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hostRankNoViolenceGift) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // The portrait URL and nickname stay null when user info is missing, which clears
                // the avatar URL and the nickname text.
                if (hostRankUserInfo != null) {
                    // read hostRank.userInfo.portraitUrl
                    userInfoPortraitUrl = hostRankUserInfo.getPortraitUrl();
                    // read hostRank.userInfo.nickName
                    userInfoNickName = hostRankUserInfo.getNickName();
                }

            // read hostRank.bolLive == 1 ? View.VISIBLE : View.GONE
            liveVisibility = ((hostRankLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read hostRank.violenceGiftId == 0 ? View.GONE : View.VISIBLE
            violenceGiftVisibility = ((hostRankNoViolenceGift) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read hostRank.violenceGiftId == 0 ? View.VISIBLE : View.GONE
            noViolenceGiftVisibility = ((hostRankNoViolenceGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full refresh; a new HostRank does not need it again
        // because the click handler reads mHostRank at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The gift visibilities are opposites: violenceGiftId 0 hides mboundView5 and mboundView7
        // and shows mboundView8, and any other id does the reverse. The same score string goes to
        // both mboundView6 and mboundView9, so whichever row is visible shows it. The live badge
        // and the label are visible only when bolLive is 1.
        if ((dirtyFlags & 0x3L) != 0) {

            app.image.BindingAdaptersKt.setImageUrl(this.mboundView1, userInfoPortraitUrl, false, false, null);
            this.mboundView2.setVisibility(liveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoNickName);
            this.mboundView5.setVisibility(violenceGiftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scoreValueOfHostRankScore);
            this.mboundView7.setVisibility(violenceGiftVisibility);
            // Receives the whole entry, which may be null, after the view's visibility has been
            // set.
            HostRankBindingsKt.bindHostRankData(this.mboundView7, hostRank);
            this.mboundView8.setVisibility(noViolenceGiftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, scoreValueOfHostRankScore);
            this.label.setVisibility(liveVisibility);
        }
    }

    /**
     * sourceId is not checked because only callback id 1 exists. Nothing happens when the router,
     * the entry or its user info is null; otherwise the profile for that user id opens from the
     * root view's context.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HostRank hostRank = mHostRank;
        ProfileRouter instance = ProfileRouter.INSTANCE;
        if (instance != null && hostRank != null) {
            WheelUserInfo userInfo = hostRank.getUserInfo();
            if (userInfo != null) {
                instance.viewProfile(getRoot().getContext(), userInfo.getUId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
