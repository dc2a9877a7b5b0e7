/*
 * Binds the ranking card: it maps the inflated hierarchy into fields, turns a WhisperData record
 * and a list position into text, images, visibilities and click handlers, and forwards the record
 * to three included button bindings. State lives in mDirtyFlags: setters and child-change
 * callbacks set input bits, requestRebind schedules a pass, and executeBindings takes and clears
 * the bits, adds one bit per branch it takes, and writes only the views whose inputs changed. Taps
 * on the song and singer tags come back through _internalCallbackOnClick, which reads the current
 * record and routes to the singer ranking page.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.bblib.image.ImageBinderKt;
import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserFollow;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.router.ProfileRouter;
import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.profile.R;

public class ItemRankCardBindingImpl extends ItemRankCardBinding implements cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 19 binding slots: the container in slot 11 hosts the whisper_share_view,
     * whisper_reply_view and whisper_zan_view sub-layouts, which land in slots 15, 16 and 17 in
     * that order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(11,
            new String[] {"whisper_share_view", "whisper_reply_view", "whisper_zan_view"},
            new int[] {15, 16, 17},
            new int[] {R.layout.whisper_share_view, R.layout.whisper_reply_view, R.layout.whisper_zan_view});
        // btn_same has an id but no expression, so mapBindings finds it by id and stores it in
        // slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_same, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that are bound by expressions but have no public field are kept privately under their
     * slot number: slot 4 holds the sex-dependent icon, 5 the sendPosition text, 13 the block
     * hidden when isRankNew is true, and 14 the rank number.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Callback 1 is attached to songTag and callback 2 to singerTag; both call
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Bit layout: 0x1, 0x2 and 0x4 mark a changed share, reply or zan sub-binding, 0x8 the index,
     * 0x10 the data, and 0x20 a full refresh. Bits from 0x40 up are set only inside
     * executeBindings, to record which side of each condition was taken. The starting value of -1
     * marks everything pending until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemRankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 19-slot array using the layout tags,
        // the include table and the id table; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemRankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperShareViewBinding) bindings[15]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView) bindings[10]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the placeholder tags that mapBindings matched on stops them from being read as
        // binding tags again; the root instead gets this binding through setRootTag, which is how
        // bind finds it later.
        this.btnJiechang.setTag(null);
        this.follow.setTag(null);
        this.llCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mediaView.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.singerTag.setTag(null);
        this.songTag.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 1);
        mCallback48 = new cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind of the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone satisfies both the index mask 0x28 and the
                // data mask 0x30, so any earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, because executeBindingsOn at the end of executeBindings
        // only runs work that is already pending in them.
        btnShare.invalidateAll();
        btnReply.invalidateAll();
        btnZan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a child-change bit that no view on this
            // card reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnShare.hasPendingBindings()) {
            return true;
        }
        if (btnReply.hasPendingBindings()) {
            return true;
        }
        if (btnZan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // variable was not applied; a value of the wrong runtime type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // With 0x8 alone, executeBindings reaches only the rank-number text, through the 0x28
            // mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 drives every data-derived view through the 0x30 mask. It does not reattach
            // click listeners, which read mData at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so lifecycle-aware bindings inside them follow this card.
        btnShare.setLifecycleOwner(lifecycleOwner);
        btnReply.setLifecycleOwner(lifecycleOwner);
        btnZan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 map to the share, reply and zan sub-bindings; any other id is
        // ignored and reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeBtnShare((cn.peldarel.tiaoyin.whisper.databinding.WhisperShareViewBinding) object, fieldId);
        case 1 :
            return onChangeBtnReply((cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding) object, fieldId);
        case 2 :
            return onChangeBtnZan((cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnShare(cn.peldarel.tiaoyin.whisper.databinding.WhisperShareViewBinding BtnShare, int fieldId) {
        // Only a whole-binding change is recorded; a single-property change in the child returns
        // false and sets nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnReply(cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding BtnReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnZan(cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding BtnZan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals once, so every view in this pass sees the same record
        // and index.
        java.lang.Integer index = mIndex;
        WhisperData data = mData;
        String indexCommon = null;
        String dataTimeStr = null;
        boolean dataIsShowTime = false;
        User dataUser = null;
        String dataSendPosition = null;
        SongTag dataSingerTagInfo = null;
        SongTag dataSongTagInfo = null;
        boolean dataIsRankNew = false;
        int dataWType = 0;
        boolean dataSendPositionIsEmpty = false;
        boolean dataWTypeEquals5 = false;
        UserBase dataUserUserBase = null;
        UserFollow dataUserUserFollow = null;
        String dataSingerTagInfoSingStr = null;
        String dataSongTagInfoSongStr = null;
        int dataUserSex = 0;
        String dataUserNickName = null;
        String dataUserPortraitUrl = null;
        int dataUserHasFollow = 0;
        boolean dataUserSexEquals1 = false;
        boolean dataUserSexEquals0 = false;
        boolean dataUserHasFollowEquals1 = false;
        int dataUserIsSelf = 0;
        boolean dataUserIsSelfEquals1 = false;
        boolean followedOrSelf = false;
        boolean dataIsHideFollow = false;
        boolean followHidden = false;
        int dataIsShowTimeViewVisibleViewGone = 0;
        int dataIsRankNewViewGoneViewVisible = 0;
        int dataSendPositionIsEmptyViewGoneViewVisible = 0;
        int dataWTypeEquals5ViewGoneViewVisible = 0;
        int dataUserSexEquals0ViewGoneViewVisible = 0;
        int followHiddenViewGoneViewVisible = 0;
        Drawable dataUserSexEquals1Drawable = null;

        // safeUnbox turns a null index into 0, so a null or 0 index shows 1 and an index of 4
        // shows 5.
        if ((dirtyFlags & 0x28L) != 0) {
            // read String.valueOf(index + 1)
            indexCommon = String.valueOf(ViewDataBinding.safeUnbox(index) + 1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null record every derived value keeps its default: sex 0 hides the sex icon,
            // an empty sendPosition hides its text, isShowTime false hides the time, and wType 0
            // together with isRankNew false and hasFollow 0 leaves btnJiechang, llCard, the
            // rank-new block and the follow button visible.
            if (data != null) {
                // read data.timeStr
                dataTimeStr = data.getTimeStr();
                // read data.isShowTime
                dataIsShowTime = data.isShowTime();
                // read data.user
                dataUser = data.getUser();
                // read data.sendPosition
                dataSendPosition = data.getSendPosition();
                // read data.singerTagInfo
                dataSingerTagInfo = data.getSingerTagInfo();
                // read data.songTagInfo
                dataSongTagInfo = data.getSongTagInfo();
                // read data.isRankNew
                dataIsRankNew = data.isRankNew();
                // read data.wType
                dataWType = data.getWType();
            }
            // Branch bits record which side of each condition was taken; of these, 0x100000 (not
            // followed) and 0x40000 (neither followed nor self) decide whether isSelf and
            // isHideFollow are read further down.
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataIsShowTime) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataIsRankNew) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read data.isShowTime ? View.VISIBLE : View.GONE
            dataIsShowTimeViewVisibleViewGone = dataIsShowTime ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(data.sendPosition)
            dataSendPositionIsEmpty = TextUtils.isEmpty(dataSendPosition);
            // read data.isRankNew ? View.GONE : View.VISIBLE
            dataIsRankNewViewGoneViewVisible = dataIsRankNew ? View.GONE : View.VISIBLE;
            // read data.wType == 5
            dataWTypeEquals5 = dataWType == 5;
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataSendPositionIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // wType 5 hides both btnJiechang and llCard; any other value, including the default 0,
            // shows them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataWTypeEquals5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Each level under data.user is null-checked separately: a missing userBase leaves sex
            // 0 with a null nickname and portrait, and a missing userFollow leaves hasFollow 0.
            if (dataUser != null) {
                // read data.user.userBase
                dataUserUserBase = dataUser.getUserBase();
                // read data.user.userFollow
                dataUserUserFollow = dataUser.getUserFollow();
            }
            if (dataSingerTagInfo != null) {
                // read data.singerTagInfo.singStr
                dataSingerTagInfoSingStr = dataSingerTagInfo.getSingStr();
            }
            if (dataSongTagInfo != null) {
                // read data.songTagInfo.songStr
                dataSongTagInfoSongStr = dataSongTagInfo.getSongStr();
            }
            // read TextUtils.isEmpty(data.sendPosition) ? View.GONE : View.VISIBLE
            dataSendPositionIsEmptyViewGoneViewVisible = dataSendPositionIsEmpty ? View.GONE : View.VISIBLE;
            // read (data.wType == 5) ? View.GONE : View.VISIBLE
            dataWTypeEquals5ViewGoneViewVisible = dataWTypeEquals5 ? View.GONE : View.VISIBLE;
            if (dataUserUserBase != null) {
                // read data.user.userBase.sex
                dataUserSex = dataUserUserBase.getSex();
                // read data.user.userBase.nickName
                dataUserNickName = dataUserUserBase.getNickName();
                // read data.user.userBase.portraitUrl
                dataUserPortraitUrl = dataUserUserBase.getPortraitUrl();
            }
            if (dataUserUserFollow != null) {
                // read data.user.userFollow.hasFollow
                dataUserHasFollow = dataUserUserFollow.getHasFollow();
            }
            // read data.user.userBase.sex == 1
            dataUserSexEquals1 = dataUserSex == 1;
            // read data.user.userBase.sex == 0
            dataUserSexEquals0 = dataUserSex == 0;
            // read data.user.userFollow.hasFollow == 1
            dataUserHasFollowEquals1 = dataUserHasFollow == 1;
            // Sex 1 selects btn_me_nan and any other value btn_me_nv, while sex 0 hides the icon,
            // so btn_me_nv is visible only for values other than 0 and 1.
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataUserSexEquals1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataUserSexEquals0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (dataUserHasFollowEquals1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read (data.user.userBase.sex == 1) ? @drawable/btn_me_nan : @drawable/btn_me_nv
            dataUserSexEquals1Drawable = getDrawableFromResource(this.mboundView4, dataUserSexEquals1 ? R.drawable.btn_me_nan : R.drawable.btn_me_nv);
            // read (data.user.userBase.sex == 0) ? View.GONE : View.VISIBLE
            dataUserSexEquals0ViewGoneViewVisible = dataUserSexEquals0 ? View.GONE : View.VISIBLE;
        }
        // isSelf is only read when the user is not followed yet
        if ((dirtyFlags & 0x100000L) != 0) {
            // When the user is already followed this block is skipped and isSelf stays 0, which
            // does not matter because followedOrSelf is already true.
            if (dataUser != null) {
                // read data.user.isSelf
                dataUserIsSelf = dataUser.isSelf();
            }
            // read data.user.isSelf == 1
            dataUserIsSelfEquals1 = dataUserIsSelf == 1;
        }
        // followedOrSelf is true when hasFollow is 1, and otherwise equals isSelf == 1; for
        // example, hasFollow 0 with isSelf 1 gives true.
        if ((dirtyFlags & 0x30L) != 0) {
            // read (data.user.userFollow.hasFollow == 1) ? true : (data.user.isSelf == 1)
            followedOrSelf = dataUserHasFollowEquals1 ? true : dataUserIsSelfEquals1;
            if ((dirtyFlags & 0x30L) != 0) {
                if (followedOrSelf) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // isHideFollow is read only when followedOrSelf is false, matching the short-circuit in
        // followHidden below.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (data != null) {
                // read data.isHideFollow
                dataIsHideFollow = data.isHideFollow();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The follow button is hidden when the user is followed, when isSelf is 1, or when the
            // record sets isHideFollow; only hasFollow 0, isSelf 0 and isHideFollow false leave it
            // visible.
            followHidden = followedOrSelf ? true : dataIsHideFollow;
            if ((dirtyFlags & 0x30L) != 0) {
                if (followHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            followHiddenViewGoneViewVisible = followHidden ? View.GONE : View.VISIBLE;
        }
        // All data-derived writes run together under the data or full-refresh mask, and the same
        // record is handed to the three sub-bindings and the media view.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnJiechang.setVisibility(dataWTypeEquals5ViewGoneViewVisible);
            this.btnReply.setData(data);
            this.btnShare.setData(data);
            this.btnZan.setData(data);
            this.follow.setVisibility(followHiddenViewGoneViewVisible);
            this.llCard.setVisibility(dataWTypeEquals5ViewGoneViewVisible);
            this.mboundView13.setVisibility(dataIsRankNewViewGoneViewVisible);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, dataUserSexEquals1Drawable);
            this.mboundView4.setVisibility(dataUserSexEquals0ViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView5, dataSendPosition);
            this.mboundView5.setVisibility(dataSendPositionIsEmptyViewGoneViewVisible);
            cn.peldarel.tiaoyin.whisper.widget.MediaPlayerBindingAdapterKt.bindWhisper(this.mediaView, data);
            TextViewBindingAdapter.setText(this.nickname, dataUserNickName);
            // A null portrait URL from a missing user or userBase is passed to imageUrl as is.
            ImageBinderKt.imageUrl(this.portrait, dataUserPortraitUrl);
            TextViewBindingAdapter.setText(this.singerTag, dataSingerTagInfoSingStr);
            TextViewBindingAdapter.setText(this.songTag, dataSongTagInfoSongStr);
            TextViewBindingAdapter.setText(this.time, dataTimeStr);
            this.time.setVisibility(dataIsShowTimeViewVisibleViewGone);
        }
        // A change of index alone rewrites only the rank number.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, indexCommon);
        }
        // Listeners are attached only on a full refresh, which the constructor guarantees once;
        // setData does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.singerTag.setOnClickListener(mCallback48);
            this.songTag.setOnClickListener(mCallback47);
        }
        // The sub-bindings run after this card's own writes, so they bind the record passed to
        // their setData earlier in this same pass.
        executeBindingsOn(btnShare);
        executeBindingsOn(btnReply);
        executeBindingsOn(btnZan);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener wrapper: 1 for songTag and 2 for singerTag.
        // Each case rereads mData at click time, so a click uses the latest record even before a
        // rebind, and it does nothing when the record is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                WhisperData data = mData;
                if (ProfileRouter.INSTANCE != null && data != null) {
                    // data.songTagInfo
                    SongTag dataSongTagInfo = data.getSongTagInfo();
                    // Passes songTagInfo, possibly null, with 1; the singer branch below passes
                    // singerTagInfo with 2.
                    ProfileRouter.INSTANCE.gotoSingerRank(getRoot().getContext(), dataSongTagInfo, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WhisperData data = mData;
                if (ProfileRouter.INSTANCE != null && data != null) {
                    // data.singerTagInfo
                    SongTag dataSingerTagInfo = data.getSingerTagInfo();
                    ProfileRouter.INSTANCE.gotoSingerRank(getRoot().getContext(), dataSingerTagInfo, 2);
                }
                break;
            }
        }
    }
}
