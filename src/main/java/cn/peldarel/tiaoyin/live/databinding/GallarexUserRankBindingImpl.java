/*
 * Keeps one rank in mRank. On each rebind it turns the rank's rankNo into a badge background and
 * an optional number text, and passes the user's portrait URL, nick name and gift list to binding
 * adapters. setRank, which setVariable also reaches with BR.item, sets flag 0x1 and schedules a
 * rebind; invalidateAll sets 0x2, which also attaches the two click listeners. executeBindings
 * picks the badge through a chain of extra bits that live only in its local copy of the flags. The
 * click handler reads mRank when the click happens, not the values last bound.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

import gallarex.FateGiftBindings;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

/**
 * Binds one GallarexUserRank row: rank badge, avatar, nick name and gift list. Clicks on avatar and
 * nick name arrive in _internalCallbackOnClick.
 */
public class GallarexUserRankBindingImpl extends GallarexUserRankBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so mapBindings fills the five slots from binding tags, from the root
        // at 0 through the gift list at 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView avatarImage;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView nickNameText;
    @NonNull
    private final cn.peldarel.bblib.view.CommonRecyclerView giftRecycler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GallarexUserRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GallarexUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed as a field, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.avatarImage = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nickNameText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3];
        this.nickNameText.setTag(null);
        this.giftRecycler = (cn.peldarel.bblib.view.CommonRecyclerView) bindings[4];
        this.giftRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and replaces the all-ones start value, so the
                // higher bits tested in executeBindings come only from that method's own additions
                // to its local copy.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the 0x2 set by the constructor, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setRank((cn.peldarel.tiaoyin.common.bean.GallarexUserRank) variable);
        }
        else {
            // Ids other than BR.item are refused with false and leave mRank untouched.
            variableSet = false;
            }
        return variableSet;
    }

    public void setRank(@Nullable cn.peldarel.tiaoyin.common.bean.GallarexUserRank Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rank is published under BR.item, the same id that setVariable uses for it.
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
            // Copies and clears the flags under the lock, so a setRank during the pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.tiaoyin.common.bean.GallarexGift> rankGiftList = null;
        java.lang.String reRankPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.GallarexUserRank Rank = this.mRank;
        // rankNo defaults to 0, which matches no badge case and is not above 3.
        int rankRankNo = 0;
        java.lang.String reRankNickName = null;
        boolean rankRankNoEq1 = false;
        android.graphics.drawable.Drawable androidRankTextViewBackgroundAndroidRDrawableIc3RankRankNo3RankTextViewAndroidRDrawableTransRankRankNo2RankTextViewAndroidRDrawableIcZp2RankRankNo1RankTextViewAndroidRDrawableIcZp1 = null;
        boolean rankRankNoEq2 = false;
        boolean rankRankNoEq3 = false;
        cn.peldarel.tiaoyin.common.bean.UserBase reRankUserInfo = null;
        boolean rankRankNoGt3 = false;

        // When the rank changed or everything was invalidated, all values bound from Rank are read
        // here from one local snapshot. A null Rank leaves rankNo at 0 and the list, URL and nick
        // name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Rank != null) {
                    // read Rank.giftList
                    rankGiftList = Rank.getGiftList();
                    // read Rank.rankNo
                    rankRankNo = Rank.getRankNo();
                    // read Rank.userInfo
                    reRankUserInfo = Rank.getUserInfo();
                }


                // read Rank.rankNo == 1
                rankRankNoEq1 = (rankRankNo) == (1);
                // read Rank.rankNo > 3
                rankRankNoGt3 = (rankRankNo) > (3);
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits: 0x8 means rank 1 and 0x4 means any other rank; 0x80 means above 3
                // and 0x40 means 3 or below. Later blocks test these bits instead of repeating the
                // comparisons.
                if(rankRankNoEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankRankNoGt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (reRankUserInfo != null) {
                    // read Rank.userInfo.portraitUrl
                    reRankPortraitUrl = reRankUserInfo.getPortraitUrl();
                    // read Rank.userInfo.nickName
                    reRankNickName = reRankUserInfo.getNickName();
                }
        }
        java.lang.String rankRankNoJavaLangStringValueOfRankRankNo = null;
        // Runs only for a rank other than 1 or a rank above 3. rankNo is read again from the same
        // Rank, and a null Rank keeps the 0 set above.
        if ((dirtyFlags & 0x84L) != 0) {


            if (Rank != null) {
                // read Rank.rankNo
                rankRankNo = Rank.getRankNo();
            }
            // Only ranks above 3 get a number text; for example, rank 5 becomes the string 5.
            if((dirtyFlags & 0x80L) != 0) {



                    // read String.valueOf(Rank.rankNo)
                    rankRankNoJavaLangStringValueOfRankRankNo = java.lang.String.valueOf(rankRankNo);
            }

                // For a rank other than 1, 0x200 marks rank 2 and 0x100 marks any other value.
                if((dirtyFlags & 0x4L) != 0) {
                        // read Rank.rankNo == 2
                        rankRankNoEq2 = (rankRankNo) == (2);
                    if((dirtyFlags & 0x4L) != 0) {
                        if(rankRankNoEq2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                }
        }
        // Clears the text unless this pass is dirty and the rank is above 3, so ranks 1, 2 and 3
        // show only their badge.
        if ((dirtyFlags & 0x3L) == 0 || !rankRankNoGt3) {
            rankRankNoJavaLangStringValueOfRankRankNo = null;
        }
        // 0x100 means the rank is neither 1 nor 2: rank 3 gets icon_zp_3, and every other value,
        // such as 0 for a null rank or 7, gets the trans drawable.
        if ((dirtyFlags & 0x100L) != 0) {
                // read Rank.rankNo == 3
                rankRankNoEq3 = (rankRankNo) == (3);
            if((dirtyFlags & 0x100L) != 0) {
                // 0x20 and 0x10 record whether the rank is 3, for this pass only.
                if(rankRankNoEq3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(rankRankNoEq3) {


                    // read getDrawable(rankText.getContext(),@drawable/icon_zp_3)
                    androidRankTextViewBackgroundAndroidRDrawableIc3RankRankNo3RankTextViewAndroidRDrawableTransRankRankNo2RankTextViewAndroidRDrawableIcZp2RankRankNo1RankTextViewAndroidRDrawableIcZp1 = AppCompatResources.getDrawable(this.rankText.getContext(), R.drawable.icon_zp_3);
            }
            else {


                    // read getDrawable(rankText.getContext(),@drawable/trans)
                    androidRankTextViewBackgroundAndroidRDrawableIc3RankRankNo3RankTextViewAndroidRDrawableTransRankRankNo2RankTextViewAndroidRDrawableIcZp2RankRankNo1RankTextViewAndroidRDrawableIcZp1 = AppCompatResources.getDrawable(this.rankText.getContext(), R.drawable.trans);
            }
        }
        // This block must follow the 0x100 block. For rank 2 it sets icon_zp_2, for rank 3 or
        // above it keeps what that block chose, and when 0x4 is clear (rank 1, or no dirty bits)
        // it resets the drawable to null.
        if ((dirtyFlags & 0x4L) != 0) {

            if(rankRankNoEq2) {


                    // read getDrawable(rankText.getContext(),@drawable/icon_zp_2)
                    androidRankTextViewBackgroundAndroidRDrawableIc3RankRankNo3RankTextViewAndroidRDrawableTransRankRankNo2RankTextViewAndroidRDrawableIcZp2RankRankNo1RankTextViewAndroidRDrawableIcZp1 = AppCompatResources.getDrawable(this.rankText.getContext(), R.drawable.icon_zp_2);
            }
        }
        else {
            androidRankTextViewBackgroundAndroidRDrawableIc3RankRankNo3RankTextViewAndroidRDrawableTransRankRankNo2RankTextViewAndroidRDrawableIcZp2RankRankNo1RankTextViewAndroidRDrawableIcZp1 = null;
        }
        // Last in the chain: rank 1 overrides with icon_zp_1, other ranks keep the earlier choice,
        // and a pass without 0x3 resets to null, which is then never applied.
        if ((dirtyFlags & 0x3L) != 0) {

            if(rankRankNoEq1) {


                    // read getDrawable(rankText.getContext(),@drawable/icon_zp_1)
                    androidRankTextViewBackgroundAndroidRDrawableIc3RankRankNo3RankTextViewAndroidRDrawableTransRankRankNo2RankTextViewAndroidRDrawableIcZp2RankRankNo1RankTextViewAndroidRDrawableIcZp1 = AppCompatResources.getDrawable(this.rankText.getContext(), R.drawable.icon_zp_1);
            }
        }
        else {
            androidRankTextViewBackgroundAndroidRDrawableIc3RankRankNo3RankTextViewAndroidRDrawableTransRankRankNo2RankTextViewAndroidRDrawableIcZp2RankRankNo1RankTextViewAndroidRDrawableIcZp1 = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Trace for rank 5: the pass sets bits 0x4, 0x80 and 0x100, and rank 3 is false, so
            // the background is trans and the text is 5. For rank 2 the bits are 0x4, 0x40 and
            // 0x200, which gives icon_zp_2 and no text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rankText, androidRankTextViewBackgroundAndroidRDrawableIc3RankRankNo3RankTextViewAndroidRDrawableTransRankRankNo2RankTextViewAndroidRDrawableIcZp2RankRankNo1RankTextViewAndroidRDrawableIcZp1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankRankNoJavaLangStringValueOfRankRankNo);
            // The portrait URL, nick name and gift list are passed as read, including null when
            // the Rank or its userInfo is null.
            BindingAdaptersKt.setImageUrl(this.avatarImage, reRankPortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, reRankNickName);
            FateGiftBindings.bindFateGiftList(this.giftRecycler, rankGiftList);
        }
        // Only a full invalidation attaches the listeners; they never change, so a plain setRank
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarImage.setOnClickListener(mCallback0);
            this.nickNameText.setOnClickListener(mCallback1);
        }
    }
    // Both the avatar and the nick name open the user's detail page
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // rank
        cn.peldarel.tiaoyin.common.bean.GallarexUserRank Rank = this.mRank;
        // rank.userInfo
        cn.peldarel.tiaoyin.common.bean.UserBase reRankUserInfo = null;
        // rank.userInfo.uId
        java.lang.String reRankUserInfoUId = null;
        // rank.userInfo != null
        boolean reRankUserInfoNotNull = false;
        // UserRouter.INSTANCE
        UserRouter reAppRouterInstance = UserRouter.INSTANCE;
        // rank != null
        boolean rankFiledNotNull = false;
        // UserRouter.INSTANCE != null
        boolean reAppRouterInstanceNotNull = false;



        // Case 1 is the avatar and case 2 the nick name. mRank is read directly, so a rank that is
        // set but not yet bound is used. Nothing opens when the rank, UserRouter.INSTANCE or the
        // user info is null.
        switch(sourceId) {
            case 1: {
                // rank != null
                rankFiledNotNull = (Rank) != (null);
                // UserRouter.INSTANCE != null
                reAppRouterInstanceNotNull = (reAppRouterInstance) != (null);
                // Both checks must pass before getUserInfo is called, so a null rank never reaches
                // a method call.
                if((rankFiledNotNull) && (reAppRouterInstanceNotNull)) {
                    // rank.userInfo
                    reRankUserInfo = Rank.getUserInfo();

                    // rank.userInfo != null
                    reRankUserInfoNotNull = (reRankUserInfo) != (null);
                    if(reRankUserInfoNotNull) {
                        // rank.userInfo.uId
                        reRankUserInfoUId = reRankUserInfo.getUId();

                        // The context comes from the root view, and the uId is passed as read,
                        // even if getUId returns null.
                        reAppRouterInstance.showUserById(getRoot().getContext(), reRankUserInfoUId);
                    }
                }
                break;
            }
            case 2: {
                // rank != null
                rankFiledNotNull = (Rank) != (null);
                // UserRouter.INSTANCE != null
                reAppRouterInstanceNotNull = (reAppRouterInstance) != (null);
                if((rankFiledNotNull) && (reAppRouterInstanceNotNull)) {
                    // rank.userInfo
                    reRankUserInfo = Rank.getUserInfo();

                    // rank.userInfo != null
                    reRankUserInfoNotNull = (reRankUserInfo) != (null);
                    if(reRankUserInfoNotNull) {
                        // rank.userInfo.uId
                        reRankUserInfoUId = reRankUserInfo.getUId();

                        // Same lookup and call as the avatar case.
                        reAppRouterInstance.showUserById(getRoot().getContext(), reRankUserInfoUId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null
        flag 2 (0x4L): rank.rankNo == 1 ? @drawable/icon_zp_1 : rank.rankNo == 2 ? @drawable/icon_zp_2 : rank.rankNo == 3 ? @drawable/icon_zp_3 : @drawable/trans
        flag 3 (0x8L): rank.rankNo == 1 ? @drawable/icon_zp_1 : rank.rankNo == 2 ? @drawable/icon_zp_2 : rank.rankNo == 3 ? @drawable/icon_zp_3 : @drawable/trans
        flag 4 (0x10L): rank.rankNo == 3 ? @drawable/icon_zp_3 : @drawable/trans
        flag 5 (0x20L): rank.rankNo == 3 ? @drawable/icon_zp_3 : @drawable/trans
        flag 6 (0x40L): rank.rankNo > 3 ? String.valueOf(rank.rankNo) : null
        flag 7 (0x80L): rank.rankNo > 3 ? String.valueOf(rank.rankNo) : null
        flag 8 (0x100L): rank.rankNo == 2 ? @drawable/icon_zp_2 : rank.rankNo == 3 ? @drawable/icon_zp_3 : @drawable/trans
        flag 9 (0x200L): rank.rankNo == 2 ? @drawable/icon_zp_2 : rank.rankNo == 3 ? @drawable/icon_zp_3 : @drawable/trans
    flag mapping end*/
}
