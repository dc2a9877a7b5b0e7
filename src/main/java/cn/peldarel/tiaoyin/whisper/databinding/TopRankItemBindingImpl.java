/*
 * Binds a WhisperData and a rank number onto a ranking row. setData and setRank each set their own
 * dirty bit and request a rebind. executeBindings splits the work into two groups. Data-derived
 * views (rank text, like count, nick name, like icon and player) refresh under mask 0x5. The
 * rank-derived visibility of the rank text and the divider refreshes under mask 0x6.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;

public class TopRankItemBindingImpl extends TopRankItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView rankText;

    public TopRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 rank text, 2 divider, 3 player, 4 nick name, 5 like icon, 6 like
        // count. Every one of these views is found by binding tag, because no views are mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TopRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[4]
            , (cn.peldarel.tiaoyin.whisper.widget.TopRankPlayerView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.likeCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.nickName.setTag(null);
        this.player.setTag(null);
        this.divider.setTag(null);
        this.likeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial flag. It is contained in both 0x5 and 0x6, so a full
                // invalidation refreshes both groups of views.
                mDirtyFlags = 0x4L;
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
        // Accepts BR.data and BR.rank. Any other id returns false.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else if (BR.rank == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 drives every data-derived view but none of the visibility settings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            // Bit 0x2 affects only the visibility of the rank text and the divider, not the rank
            // text's content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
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
            // Flags are taken and cleared atomically, so a setter called while binding runs
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int dataSingRankNum = 0;
        int dataLikeNum = 0;
        boolean dataHasLikedBoolean = false;
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;
        java.lang.String likeCountAndroidStringDataLikeNumLikeNum = null;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        android.graphics.drawable.Drawable dataHasLikedBooleanLikeIconContextGetResourcesGetDrawableLikeIconContextDataHasLikedBooleanBtn_bangdan_zan_nor1LikeIconContextGetResourcesGetDrawableLikeIconContextDataHasLikedBooleanBtn_bangdan_zan_sel = null;
        java.lang.String nickNameUserBaseNickName = null;
        java.lang.String rankTextRankvalue = null;
        java.lang.Integer rank = mRank;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
        int dataHasLiked = 0;
        boolean dataSingRankNumInt0Boolean1Boolean2 = false;
        boolean rankInt1Boolean3 = false;

        // With null data every primitive stays 0 and the user stays null. The row then shows
        // rank_max as the rank text, "0" likes, a null nick name and the not-liked icon.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.singRankNum
                    dataSingRankNum = data.getSingRankNum();
                    // read data.likeNum
                    dataLikeNum = data.getLikeNum();
                    // read data.hasLiked
                    dataHasLiked = data.getHasLiked();
                    // read data.user
                    dataUser = data.getUser();
                }


                // read String.valueOf(data.singRankNum)
                rankTextRankvalue = java.lang.String.valueOf(dataSingRankNum);
                // read data.singRankNum == 0
                dataSingRankNumInt0Boolean1Boolean2 = (dataSingRankNum) == (0);
            // Bits 0x20 and 0x40 only record which branch of the singRankNum == 0 choice was
            // taken. The choice itself is applied at 595.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataSingRankNumInt0Boolean1Boolean2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The chain data.user.userBase.nickName stops at the first null link and leaves
                // the nick name null.
                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }
                // read String.valueOf(data.likeNum)
                likeCountAndroidStringDataLikeNumLikeNum = java.lang.String.valueOf(dataLikeNum);
                // read data.hasLiked == 1
                dataHasLikedBoolean = (dataHasLiked) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                // Only a hasLiked of exactly 1 counts as liked. A value such as 2 shows the
                // not-liked drawable.
                if(dataHasLikedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (dataUserUserBase != null) {
                    // read data.user.userBase.nickName
                    nickNameUserBaseNickName = dataUserUserBase.getNickName();
                }
                // read data.hasLiked == 1 ? @drawable/btn_bangdan_zan_sel : @drawable/btn_bangdan_zan_nor1
                dataHasLikedBooleanLikeIconContextGetResourcesGetDrawableLikeIconContextDataHasLikedBooleanBtn_bangdan_zan_nor1LikeIconContextGetResourcesGetDrawableLikeIconContextDataHasLikedBooleanBtn_bangdan_zan_sel = ((dataHasLikedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), cn.peldarel.tiaoyin.whisper.R.drawable.btn_bangdan_zan_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), cn.peldarel.tiaoyin.whisper.R.drawable.btn_bangdan_zan_nor1)));
        }
        // safeUnbox turns a null rank into 0, so a null rank hides the rank text and the divider.
        if ((dirtyFlags & 0x6L) != 0) {

                // read rank == 1
                rankInt1Boolean3 = (androidx.databinding.ViewDataBinding.safeUnbox(rank)) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(rankInt1Boolean3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // The numeric text was computed first and is replaced here when singRankNum is 0.
                // Example: 5 shows "5", while 0 shows the rank_max string resource.
                if (dataSingRankNumInt0Boolean1Boolean2) {
                    // read rankText.resources.getString(R.string.rank_max)
                    rankTextRankvalue = rankText.getResources().getString(cn.peldarel.tiaoyin.whisper.R.string.rank_max);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All data-derived views are set together in one step, and the player receives the
            // whole WhisperData through bindWhisperDetail, even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountAndroidStringDataLikeNumLikeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTextRankvalue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, nickNameUserBaseNickName);
            cn.peldarel.tiaoyin.whisper.widget.TopRankPlayerBindingAdapterKt.bindWhisperDetail(this.player, data);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, dataHasLikedBooleanLikeIconContextGetResourcesGetDrawableLikeIconContextDataHasLikedBooleanBtn_bangdan_zan_nor1LikeIconContextGetResourcesGetDrawableLikeIconContextDataHasLikedBooleanBtn_bangdan_zan_sel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are VISIBLE only for rank 1. Example: rank 2 or null gives GONE for both.
            this.rankText.setVisibility(((rankInt1Boolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.divider.setVisibility(((rankInt1Boolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): rank
        flag 2 (0x4L): null
        flag 3 (0x8L): data.hasLiked == 1 ? @drawable/btn_bangdan_zan_sel : @drawable/btn_bangdan_zan_nor1
        flag 4 (0x10L): data.hasLiked == 1 ? @drawable/btn_bangdan_zan_sel : @drawable/btn_bangdan_zan_nor1
        flag 5 (0x20L): data.singRankNum == 0 ? @string/rank_max : String.valueOf(data.singRankNum)
        flag 6 (0x40L): data.singRankNum == 0 ? @string/rank_max : String.valueOf(data.singRankNum)
        flag 7 (0x80L): rank == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): rank == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
