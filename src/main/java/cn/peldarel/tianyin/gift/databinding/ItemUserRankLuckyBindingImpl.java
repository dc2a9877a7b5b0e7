/*
 * Binds one WheelRank entry to a lucky ranking row: a rank badge, portrait, nickname, a coin
 * amount and a gift list passed to an included LayoutDrawedGiftsBinding. setRank sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings takes a snapshot of
 * the bits under the lock and derives local branch bits that pick the badge drawable or rank text.
 * It then writes every view and runs the included binding's own pass. A portrait tap looks up the
 * entry bound at that moment and opens the user's profile via UserRouter.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tianyin.gift.BR;

import cn.peldarel.tianyin.gift.R;

import app.image.BindingAdaptersKt;

public class ItemUserRankLuckyBindingImpl extends ItemUserRankLuckyBinding implements OnClickListener.Listener {

    /**
     * The container at slot 1 includes layout_drawed_gifts, whose binding goes to slot 6 of the
     * seven-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings registers no extra id-only views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"layout_drawed_gifts"},
            new int[] {6},
            new int[] {R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Hosts the included gifts layout; it is kept only to clear its binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Badge view: ranks 1 to 3 get a drawable background, and ranks above 3 get their number as
     * text.
     */
    @NonNull
    private final android.widget.TextView rankView;
    /**
     * Portrait; clicking it opens the ranked user's profile.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView portraitView;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView nickNameView;
    /**
     * Shows the entry's coin count formatted through R.string.gift_log_num_2.
     */
    @NonNull
    private final android.widget.TextView moneyView;

    /**
     * mapBindings fills seven slots, 0 to 6, that match the casts in the private constructor.
     */
    public ItemUserRankLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserRankLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        // Slot 6 holds the included binding, which is linked as a child of this binding.
        this.includedGiftsLayout = (cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding) bindings[6];
        setContainedBinding(this.includedGiftsLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[5];
        this.moneyView.setTag(null);
        this.nickNameView = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4];
        this.nickNameView.setTag(null);
        this.portraitView = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.portraitView.setTag(null);
        this.rankView = (android.widget.TextView) bindings[2];
        this.rankView.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the flags to 0x2 in place of the all-ones initial value, which forces a full first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x2 alone satisfies every 0x3 check.
                mDirtyFlags = 0x2L;
        }
        // The child needs its own invalidation because this binding only sets its gifts.
        includedGiftsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either this binding or the included gifts binding has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedGiftsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. A non-WheelRank value throws ClassCastException.
        if (BR.item == variableId) {
            setRank((cn.peldarel.tiaoyin.common.bean.live.WheelRank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRank(@Nullable cn.peldarel.tiaoyin.common.bean.live.WheelRank Rank) {
        this.mRank = Rank;
        synchronized(this) {
            // OR so a queued full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of updating views directly.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        includedGiftsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed atomically; a setRank during the pass raises 0x1 again
        // and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.tiaoyin.common.bean.live.HitGift> giftsJavaLangObjectNull = null;
        java.lang.String portraitUrlJavaLangString = null;
        java.lang.String moneyViewGetResourcesGetStringGiftLogNum2myRankCoinNum = null;
        int rankNoInt0 = 0;
        java.lang.String myRnkTextStringValueOfRankNo = null;
        boolean rankNoInt1 = false;
        // Local snapshot so later steps read one consistent entry.
        cn.peldarel.tiaoyin.common.bean.live.WheelRank rank = mRank;
        cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo userInfoJavaLangObjectNull = null;
        int myRankCoinNumInt0 = 0;
        java.lang.String nickNameJavaLangString = null;
        android.graphics.drawable.Drawable rankBackgroundZp2 = null;
        boolean rankNoInt3 = false;
        boolean rankNoInt4 = false;
        android.graphics.drawable.Drawable rankBackgroundZp3 = null;
        android.graphics.drawable.Drawable rankBackground = null;
        boolean rankNoInt5 = false;
        java.lang.String rankViewText = null;


        // Runs for a new entry or a full rebind. A null rank leaves coinNum and rankNo at 0 and
        // other values null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (rank != null) {
                    // read rank.giftList
                    giftsJavaLangObjectNull = rank.getGiftList();
                    // read rank.coinNum
                    myRankCoinNumInt0 = rank.getCoinNum();
                    // read rank.rankNo
                    rankNoInt0 = rank.getRankNo();
                    // read rank.userInfo
                    userInfoJavaLangObjectNull = rank.getUserInfo();
                }


                // read @string/gift_log_num_2 with rank.coinNum
                moneyViewGetResourcesGetStringGiftLogNum2myRankCoinNum = moneyView.getResources().getString(R.string.gift_log_num_2, myRankCoinNumInt0);
                // read rankNo == 1
                rankNoInt1 = (rankNoInt0) == (1);
                // read rankNo > 3
                rankNoInt4 = (rankNoInt0) > (3);
            // Local branch bits: 0x80 for rank 1, else 0x40; 0x200 for rank above 3, else 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(rankNoInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankNoInt4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                if (userInfoJavaLangObjectNull != null) {
                    // read rank.userInfo.portraitUrl
                    portraitUrlJavaLangString = userInfoJavaLangObjectNull.getPortraitUrl();
                    // read rank.userInfo.nickName
                    nickNameJavaLangString = userInfoJavaLangObjectNull.getNickName();
                }
        }

        // Entered when the rank is not 1 or is above 3.
        if ((dirtyFlags & 0x240L) != 0) {

                if (rank != null) {
                    // read rank.rankNo
                    rankNoInt0 = rank.getRankNo();
                }
            // Only ranks above 3 need text; for example, rank 12 becomes "12".
            if ((dirtyFlags & 0x200L) != 0) {
                // read String.valueOf(rankNo)
                myRnkTextStringValueOfRankNo = java.lang.String.valueOf(rankNoInt0);
            }
            // Rank is not 1: 0x20 marks rank 2, otherwise 0x10 continues to the rank-3 check.
            if ((dirtyFlags & 0x40L) != 0) {
                // read rankNo == 2
                rankNoInt3 = (rankNoInt0) == (2);
                if(rankNoInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Text is null for ranks up to 3, so a badge rank shows no number.
        if ((dirtyFlags & 0x3L) != 0) {

                // read rankNo > 3 ? String.valueOf(rankNo) : null
                rankViewText = ((rankNoInt4) ? (myRnkTextStringValueOfRankNo) : (null));
        }

        // Only reached when the rank is neither 1 nor 2; rank 3 loads icon_zp_3, and others yield
        // null.
        if ((dirtyFlags & 0x10L) != 0) {

                // read rankNo == 3
                rankNoInt5 = (rankNoInt0) == (3);
            if((dirtyFlags & 0x10L) != 0) {
                if(rankNoInt5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read rankNo == 3 ? @drawable/icon_zp_3 : null
                rankBackgroundZp3 = ((rankNoInt5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rankView.getContext(), R.drawable.icon_zp_3)) : (null));
        }


        // For rank 2 this loads icon_zp_2; otherwise it takes the rank-3 result.
        if ((dirtyFlags & 0x40L) != 0) {

                // read rankNo == 2 ? @drawable/icon_zp_2 : (rankNo == 3 ? @drawable/icon_zp_3 : null)
                rankBackgroundZp2 = ((rankNoInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rankView.getContext(), R.drawable.icon_zp_2)) : (rankBackgroundZp3));
        }

        // For example, rank 1 gives icon_zp_1, while rank 0 or 5 ends with a null background.
        if ((dirtyFlags & 0x3L) != 0) {

                // read rankNo == 1 ? @drawable/icon_zp_1 : (rankNo == 2 ? ... )
                rankBackground = ((rankNoInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rankView.getContext(), R.drawable.icon_zp_1)) : (rankBackgroundZp2));
        }
        // All six bound values are written together, so every field of the previous entry is
        // replaced.
        if ((dirtyFlags & 0x3L) != 0) {

            this.includedGiftsLayout.setGifts(giftsJavaLangObjectNull);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rankView, rankBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, rankViewText);
            BindingAdaptersKt.setImageUrl(this.portraitView, portraitUrlJavaLangString, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, nickNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, moneyViewGetResourcesGetStringGiftLogNum2myRankCoinNum);
        }
        // The listener reads mRank on each tap, so it is only reattached on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.portraitView.setOnClickListener(mCallback1);
        }
        // Binds the gift list into the included layout within this same pass.
        executeBindingsOn(includedGiftsLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // i != null
        boolean iJavaLangObjectNull = false;
        // i
        cn.peldarel.tiaoyin.common.bean.live.WheelRank i = mRank;
        // The entry was read when the click happened; only callback id 1 exists, so sourceId is
        // not checked.
        cn.peldarel.tiaoyin.common.router.UserRouter router = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;

        if (router != null) {
            iJavaLangObjectNull = (i) != (null);
            if (iJavaLangObjectNull) {
                cn.peldarel.tiaoyin.common.bean.live.WheelUserInfo userInfo = i.getUserInfo();
                if (userInfo != null) {
                    // Opens the profile by user id; with no entry or no user info the tap is
                    // ignored.
                    router.showUserById(getRoot().getContext(), userInfo.getUId());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Single listener shared by every pass and attached on 0x2 rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Included gifts binding from slot 6 that receives the entry's gift list.
     */
    @Nullable
    private final cn.peldarel.tiaoyin.gift.databinding.LayoutDrawedGiftsBinding includedGiftsLayout;
}
