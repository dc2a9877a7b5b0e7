/*
 * Binds a PostSongDraft to a draft list row. The row shows a cover image, an audio player, the
 * song-type label, the song-with-singer text, the author's portrait and nickname, a creation date,
 * and an action button. setSongDraft stores the draft, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock and
 * first evaluates the conditions that depend on songType and mSelecteMode. It records each chosen
 * branch as a higher bit in its local copy, so that later blocks read only the values that branch
 * needs. Then it pushes every value to the views in one batch.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.SongTypeBindingAdaptersKt;

import app.image.BindingAdaptersKt;

import common.DateUtils;


public class ItemSongDraftBindingImpl extends ItemSongDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.title goes to slot 10, and the constructor passes slot 10 to the base class as
        // infoLayout. The infoLayout field therefore holds the view whose id is title.
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final cn.peldarel.tiaoyin.video.view.CommonButtonAudioPlayerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSongDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped: slots 0 to 9 come from tagged views, and slot 10 comes from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSongDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 6 and 10 become the public cover, actionButton, createTime and infoLayout
        // fields. The remaining bound slots are kept in the private mboundView fields.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.cover.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.video.view.CommonButtonAudioPlayerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.peldarel.bblib.view.BBImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.createTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full rebind, because every block in
                // executeBindings is entered through the 0x3 mask.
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
        // Only BR.data is accepted, and other ids return false. A value that is not a
        // PostSongDraft makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setSongDraft((cn.peldarel.tiaoyin.common.bean.song.PostSongDraft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSongDraft(@Nullable cn.peldarel.tiaoyin.common.bean.song.PostSongDraft SongDraft) {
        this.mSongDraft = SongDraft;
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
            // The flags are copied and zeroed under the lock, so a setter called during binding
            // schedules another pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.tiaoyin.common.bean.PhotoWallItemData> dDraftCardPicUrls = null;
        java.lang.String dDraftSongInfoSongWithSinger = null;
        java.lang.String dDraftCover = null;
        long dDraftSaveTime = 0;
        java.util.List<java.lang.String> dDraftAudioList = null;
        cn.peldarel.tiaoyin.common.bean.song.PostSongDraft SongDraft = mSongDraft;
        int dDraftMSelecteMode = 0;
        int dDraftSongType = 0;
        cn.peldarel.tiaoyin.common.bean.SongInfo dDraftSongInfo = null;
        cn.peldarel.tiaoyin.common.bean.UserBase dDraftCardUserUserBase = null;
        java.lang.String dDraftCardUserUserBasePortraitUrl = null;
        java.lang.String createTimeText = null;
        java.lang.String dDraftCardUserUserBaseNickName = null;
        boolean dDraftMSelecteModeInt0 = false;
        boolean dDraftSongTypeInt0 = false;
        boolean dDraftSongTypeInt1 = false;
        boolean dDraftSongTypeInt2 = false;
        boolean dDraftSongTypeInt4 = false;
        cn.peldarel.tiaoyin.common.bean.WhisperData dDraftCard = null;
        cn.peldarel.tiaoyin.common.bean.User dDraftCardUser = null;
        cn.peldarel.tiaoyin.common.bean.PhotoWallItemData dDraftCardFirstPic = null;
        java.lang.String dDraftCardFirstPicUrl = null;
        java.lang.String coverUrl = null;
        boolean coverSelectable = false;
        boolean showSelectCover = false;
        java.lang.String actionButtonText = null;
        int actionButtonVisibility = 0;
        int userInfoLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null draft leaves the defaults: saveTime 0, mode 0 and songType 0. The action
                // button is then visible and reads select_cover, the user info layout is gone, and
                // the date comes from formatDay(0).
                if (SongDraft != null) {
                    // read data.saveTime
                    dDraftSaveTime = SongDraft.getSaveTime();
                    // read data.mSelecteMode
                    dDraftMSelecteMode = SongDraft.getMSelecteMode();
                    // read data.audioList
                    dDraftAudioList = SongDraft.getAudioList();
                    // read data.songInfo
                    dDraftSongInfo = SongDraft.getSongInfo();
                    // read data.songType
                    dDraftSongType = SongDraft.getSongType();
                    // read data.card
                    dDraftCard = SongDraft.getCard();
                }


                // read DateUtils.formatDay(data.saveTime)
                java.lang.String dDraftSaveDay = DateUtils.formatDay(dDraftSaveTime);
                // read data.mSelecteMode == 0
                dDraftMSelecteModeInt0 = (dDraftMSelecteMode) == (0);
                // read data.songType == 1
                dDraftSongTypeInt1 = (dDraftSongType) == (1);
                // read data.songType == 0
                dDraftSongTypeInt0 = (dDraftSongType) == (0);
                // The branch bits are set only in the local copy. 0x2000 or 0x1000 records the
                // mode choice. 0x8 with 0x200 or 0x4 with 0x100 records the songType == 1 choice,
                // and 0x800 or 0x400 records the songType == 0 choice. The blocks below test these
                // bits.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dDraftMSelecteModeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dDraftSongTypeInt1) {
                            dirtyFlags |= 0x8L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dDraftSongTypeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                if (dDraftSongInfo != null) {
                    // read data.songInfo.songWithSinger
                    dDraftSongInfoSongWithSinger = dDraftSongInfo.getSongWithSinger();
                }
                if (dDraftCard != null) {
                    // read data.card.user
                    dDraftCardUser = dDraftCard.getUser();
                }

                // The formatted day is passed as the argument of the create_time_format string, so
                // the format string decides where the date appears.
                createTimeText = createTime.getResources().getString(R.string.create_time_format, dDraftSaveDay);
                // The action button is shown only in mode 0. Any other mode value hides it with
                // GONE, so it also takes up no space.
                actionButtonVisibility = ((dDraftMSelecteModeInt0) ? (View.VISIBLE) : (View.GONE));
                // The user info row (portrait and nickname) is shown only for songType 1 and is
                // GONE for every other type.
                userInfoLayoutVisibility = ((dDraftSongTypeInt1) ? (View.VISIBLE) : (View.GONE));


                if (dDraftCardUser != null) {
                    // read data.card.user.userBase
                    dDraftCardUserUserBase = dDraftCardUser.getUserBase();
                }


                // If the card, user or userBase is null, the portrait URL and nickname stay null,
                // and the bindings below receive null.
                if (dDraftCardUserUserBase != null) {
                    // read data.card.user.userBase.portraitUrl
                    dDraftCardUserUserBasePortraitUrl = dDraftCardUserUserBase.getPortraitUrl();
                    // read data.card.user.userBase.nickName
                    dDraftCardUserUserBaseNickName = dDraftCardUserUserBase.getNickName();
                }
        }


        // songType == 2 is checked only when the type is not 0. For type 0, coverSelectable is
        // already true and needs no second test.
        if (((dirtyFlags & 0x400L) != 0)) {


                // read data.songType == 2
                dDraftSongTypeInt2 = (dDraftSongType) == (2);
        }


        // The card's first picture is read only when songType is 1, the only case in which
        // coverUrl uses it.
        if (((dirtyFlags & 0x200L) != 0)) {


                if (dDraftCard != null) {
                    // read data.card.picUrls
                    dDraftCardPicUrls = dDraftCard.getPicUrls();
                }


                // The emptiness check keeps get(0) from throwing on an empty list. A null card, an
                // empty list or a null first item all leave the URL null.
                if (dDraftCardPicUrls != null && !dDraftCardPicUrls.isEmpty()) {
                    // read data.card.picUrls.get(0)
                    dDraftCardFirstPic = dDraftCardPicUrls.get(0);
                }


                if (dDraftCardFirstPic != null) {
                    // read data.card.picUrls.get(0).picUrl
                    dDraftCardFirstPicUrl = dDraftCardFirstPic.getPicUrl();
                }
        }


        // data.cover is read only when songType is not 1, the branch recorded by bit 0x100.
        if (((dirtyFlags & 0x100L) != 0) && (SongDraft != null)) {


                // read data.cover
                dDraftCover = SongDraft.getCover();
        }


        // For songType 1 with pictures, the cover is the first picture's URL. For any other type,
        // for example 3, the cover is data.cover.
        if ((dirtyFlags & 0x3L) != 0) {


                // read data.songType == 1 ? data.card.picUrls.get(0).picUrl : data.cover
                coverUrl = ((dDraftSongTypeInt1) ? (dDraftCardFirstPicUrl) : (dDraftCover));
                // read data.songType == 0 || data.songType == 2
                coverSelectable = ((dDraftSongTypeInt0) ? (true) : (dDraftSongTypeInt2));
                // Bit 0x40 means the type is neither 0 nor 2, so the type-4 check below still has
                // to run.
                if((dirtyFlags & 0x3L) != 0) {
                    if(coverSelectable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }


        // This check runs only when coverSelectable is false. For types 0 and 2, showSelectCover
        // is already true without it.
        if (((dirtyFlags & 0x40L) != 0)) {


                // read data.songType == 4
                dDraftSongTypeInt4 = (dDraftSongType) == (4);
        }


        if ((dirtyFlags & 0x3L) != 0) {


                // showSelectCover is true for types 0, 2 and 4. For example, type 1 or type 3 is
                // false and the button reads post, while type 4 reads select_cover.
                showSelectCover = ((coverSelectable) ? (true) : (dDraftSongTypeInt4));
                if((dirtyFlags & 0x3L) != 0) {
                    if(showSelectCover) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                actionButtonText = actionButton.getResources().getString((showSelectCover) ? (R.string.select_cover) : (R.string.post));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same adapter loads both the cover and the portrait image. A null URL reaches it
            // unchanged when no picture or cover was found.
            BindingAdaptersKt.setImageUrl(this.cover, coverUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.actionButton.setVisibility(actionButtonVisibility);
            // The draft's whole audio list is handed to the player view, and it is null when the
            // draft is null.
            this.mboundView2.setMUrls(dDraftAudioList);
            // The label adapter receives the whole draft, not just songType, so a null draft
            // reaches it too.
            SongTypeBindingAdaptersKt.bindSongTypeString(this.mboundView4, SongDraft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dDraftSongInfoSongWithSinger);
            this.mboundView7.setVisibility(userInfoLayoutVisibility);
            BindingAdaptersKt.setImageUrl(this.mboundView8, dDraftCardUserUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dDraftCardUserUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, createTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.songType == 1
        flag 3 (0x8L): data.songType == 1
        flag 4 (0x10L): showSelectCover ? select_cover : post
        flag 5 (0x20L): showSelectCover ? select_cover : post
        flag 6 (0x40L): coverSelectable ? true : data.songType == 4
        flag 7 (0x80L): coverSelectable ? true : data.songType == 4
        flag 8 (0x100L): data.songType == 1 ? data.card.picUrls.get(0).picUrl : data.cover
        flag 9 (0x200L): data.songType == 1 ? data.card.picUrls.get(0).picUrl : data.cover
        flag 10 (0x400L): data.songType == 0 ? true : data.songType == 2
        flag 11 (0x800L): data.songType == 0 ? true : data.songType == 2
        flag 12 (0x1000L): data.mSelecteMode == 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): data.mSelecteMode == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
