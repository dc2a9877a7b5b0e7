/*
 * Binds a WheelRank entry to a row showing a rank badge, an avatar, a nickname and an included
 * gift-list layout. setWheelRank marks bit 0x1 and a full invalidate marks 0x2. executeBindings
 * derives the badge from rankNo, writes the views, and then runs the included binding's own
 * pending work. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * included LayoutDrawedGiftsBinding so it stays in step with this one. Tapping the avatar opens
 * the user's profile through _internalCallbackOnClick.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.live.HitGift;
import cn.peldarel.tiaoyin.common.bean.live.WheelRank;
import cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo;

import java.util.List;

import cn.peldarel.tiaoyin.common.router.ProfileRouter;

import cn.peldarel.tiaoyin.gift.BR;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class ItemUserRankBindingImpl extends ItemUserRankBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots; the gift layout is included inside the LinearLayout at
        // index 1, and its binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_drawed_gifts"},
            new int[] {5},
            new int[] {cn.peldarel.tiaoyin.gift.R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding mboundView5;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemUserRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 holds the included binding rather than a view, so it is registered as contained
        // instead of having its tag cleared.
        this.mboundView5 = (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Click source id 1 is attached to the avatar only on a full refresh.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so the first pass and any later full refresh
        // also redraw the gift list.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while only the included binding has work left.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setWheelRank((cn.peldarel.tiaoyin.common.bean.live.WheelRank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null entry leaves rankNo at 0, which gives neither a badge drawable nor number text.
     */
    public void setWheelRank(@Nullable cn.peldarel.tiaoyin.common.bean.live.WheelRank WheelRank) {
        this.mWheelRank = WheelRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding is tied to the same lifecycle owner as this row.
        mboundView5.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        WheelRank wheelRank = mWheelRank;
        boolean rankFirst = false;
        boolean rankAboveThird = false;
        boolean rankSecond = false;
        boolean rankThird = false;
        java.lang.String wheelRankRankNoText = null;
        java.lang.String wheelRankUserInfoPortraitUrl = null;
        java.lang.String wheelRankUserInfoNickName = null;
        WheelUserInfo wheelRankUserInfo = null;
        List<HitGift> wheelRankGiftList = null;
        int wheelRankRankNo = 0;
        Drawable rankBackground = null;

        // Bit 0x1 (new WheelRank) or 0x2 (full refresh) recomputes every derived value; without
        // either, no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            if (wheelRank != null) {
                // read wheelRank.giftList
                wheelRankGiftList = wheelRank.getGiftList();
                // read wheelRank.rankNo
                wheelRankRankNo = wheelRank.getRankNo();
                // read wheelRank.userInfo
                wheelRankUserInfo = wheelRank.getUserInfo();
            }

            // read wheelRank.rankNo == 1
            rankFirst = (wheelRankRankNo) == (1);
            // read wheelRank.rankNo > 3
            rankAboveThird = (wheelRankRankNo) > (3);

            // 0x80 marks first place and 0x40 any other rank; 0x40 later gates the second-place
            // and third-place checks.
            if((dirtyFlags & 0x3L) != 0) {
                if(rankFirst) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x200 marks a rank above three, the only case that produces number text; 0x100 marks
            // the rest.
            if((dirtyFlags & 0x3L) != 0) {
                if(rankAboveThird) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                if (wheelRankUserInfo != null) {
                    // read wheelRank.userInfo.portraitUrl
                    wheelRankUserInfoPortraitUrl = wheelRankUserInfo.getPortraitUrl();
                    // read wheelRank.userInfo.nickName
                    wheelRankUserInfoNickName = wheelRankUserInfo.getNickName();
                }
        }
        // This block runs when the rank is not first or is above three. For example, rank 5 sets
        // 0x40 and 0x200, which gives the text "5" and goes on to the second-place test.
        if ((dirtyFlags & 0x240L) != 0) {

            if (wheelRank != null) {
                // read wheelRank.rankNo
                wheelRankRankNo = wheelRank.getRankNo();
            }

            if ((dirtyFlags & 0x200L) != 0) {
                // read String.valueOf(wheelRank.rankNo)
                wheelRankRankNoText = java.lang.String.valueOf(wheelRankRankNo);
            }

            if ((dirtyFlags & 0x40L) != 0) {
                // read wheelRank.rankNo == 2
                rankSecond = (wheelRankRankNo) == (2);

                // 0x20 marks second place; 0x10 sends a rank that is neither first nor second on
                // to the third-place test.
                if((dirtyFlags & 0x40L) != 0) {
                    if(rankSecond) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // the rank number is only shown below the third place
        if ((dirtyFlags & 0x3L) == 0 || !rankAboveThird) {
            wheelRankRankNoText = null;
        }
        // For example, rank 3 arrives through 0x40 and then 0x10 and gets the icon_zp_3 drawable;
        // rank 5 also arrives here but gets none.
        if ((dirtyFlags & 0x10L) != 0) {
            // read wheelRank.rankNo == 3
            rankThird = (wheelRankRankNo) == (3);

            if((dirtyFlags & 0x10L) != 0) {
                if(rankThird) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (rankThird) {
                rankBackground = AppCompatResources.getDrawable(mboundView2.getContext(), cn.peldarel.tiaoyin.gift.R.drawable.icon_zp_3);
            }
        }
        // Later steps overwrite earlier ones: second place sets icon_zp_2, and a non-second rank
        // under 0x40 keeps the third-place result. When 0x40 is clear, the background is reset
        // before the first-place check.
        if ((dirtyFlags & 0x40L) != 0) {
            if (rankSecond) {
                rankBackground = AppCompatResources.getDrawable(mboundView2.getContext(), cn.peldarel.tiaoyin.gift.R.drawable.icon_zp_2);
            }
        }
        else {
            rankBackground = null;
        }
        // Trace for rank 1: 0x40 is clear, so the background was reset to null above and is
        // replaced here by icon_zp_1; there is no text because 1 is not above three.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rankFirst) {
                rankBackground = AppCompatResources.getDrawable(mboundView2.getContext(), cn.peldarel.tiaoyin.gift.R.drawable.icon_zp_1);
            }
        }
        else {
            rankBackground = null;
        }
        // Ranks one to three get a drawable and null text, ranks above three get number text and
        // no drawable, and rank 0 or below gets neither.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView5.setGifts(wheelRankGiftList);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, rankBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wheelRankRankNoText);
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView3, wheelRankUserInfoPortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wheelRankUserInfoNickName);
        }
        // The avatar listener is attached only on a full refresh, since the click handler reads
        // mWheelRank at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
        }
        // Runs after setGifts so the included layout applies the new list in this same pass.
        executeBindingsOn(mboundView5);
    }

    /**
     * sourceId is not checked because only callback id 1 exists. Nothing happens when the router,
     * the entry or its user info is null; otherwise that user's profile opens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        WheelRank wheelRank = mWheelRank;
        ProfileRouter instance = ProfileRouter.INSTANCE;
        if (instance != null && wheelRank != null) {
            WheelUserInfo userInfo = wheelRank.getUserInfo();
            if (userInfo != null) {
                instance.viewProfile(getRoot().getContext(), userInfo.getUId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
