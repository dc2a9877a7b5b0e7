/*
 * Binds a SongInfo to a song row: the first lyric, the user and sheet nicknames, the accompaniment
 * nickname, the update time, a play toggle and a selected background, and it routes clicks on the
 * three name views to UserRouter. Three input bits drive executeBindings: 0x2 when a song is set,
 * 0x4 on invalidateAll, and 0x1 when the song's Accompany, observed through updateRegistration,
 * reports a change. A song change or a full change rewrites every bound view property, while an
 * accompaniment-only change rewrites just the accompaniment name and its two visibilities. The
 * click handlers read mSongInfo at click time.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.MSheet;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.song.Accompany;
import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

public class ItemSongBindingImpl extends ItemSongBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.follow sits at slot 11 and is found by id. followView is exposed to callers, but no
        // expression writes to it.
        sViewsWithIds.put(R.id.follow, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots, 0 to 11. The casts below show which slot feeds which field; for
        // example, 10 is the accompaniment name, 6 the user name and 8 the sheet name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which is used for the song's
        // Accompany.
        super(bindingComponent, root, 1
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[6]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.accompanyNameView.setTag(null);
        this.lyricView.setTag(null);
        this.userNameView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sheetNameView.setTag(null);
        this.playToggleView.setTag(null);
        this.updateTimeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full pass, which is also the only pass that attaches the click
                // listeners.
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
        boolean variableSet = true;
        // Only BR.item maps to a variable. Other ids return false, and a value that is not a
        // SongInfo throws ClassCastException.
        if (BR.item == variableId) {
            setSongInfo((SongInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSongInfo(@Nullable SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            // Bit 0x2 marks the song as changed. The block that runs for 0x7 then re-reads apm and
            // moves the observer to the new song's Accompany.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Accompany registered by updateRegistration(0, ...); there are no other
        // slots.
        switch (localFieldId) {
            case 0 :
                return onAccompanyChanged((Accompany) object, fieldId);
        }
        return false;
    }
    private boolean onAccompanyChanged(Accompany Accompany, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true to ask for a
        // rebind. A change to a single Accompany property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a song set during this pass
            // leaves fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongInfo songInfo = mSongInfo;
        Drawable mboundView0Background = null;
        boolean mSongInfoMSheetIsNull = false;
        boolean mSongInfoUserIsNull = false;
        boolean auditionVoiceUrlIsEmpty = false;
        String mSongInfoFirstLyric = null;
        String mSongInfoUserNickName = null;
        String mSongInfoUpdateTimeStr = null;
        String mSongInfoMSheetUserNickName = null;
        String mSongInfoApmUserNickName = null;
        Drawable playToggleViewDrawableLeft = null;
        int updateTimeViewVisibility = 0;
        int sheetVisibility = 0;
        int userVisibility = 0;
        int apmVisibility = 0;

        // 0x7 covers every cause. The inner 0x6 block runs only for a new song or a full pass, so
        // an accompaniment-only change (0x1) skips it. Its locals then keep their defaults, and
        // those defaults never reach the views because the matching writes below are also guarded
        // by 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                boolean mSongInfoSelected = false;
                MSheet mSongInfoMSheet = null;
                User mSongInfoUser = null;
                String mSongInfoAuditionVoiceUrl = null;
                boolean mSongInfoIsPlaying = false;
                boolean mSongInfoShowTimeStr = false;

                // With a null song every read keeps its default: no sheet, no user, a null
                // audition URL, not selected, not playing and no time string. The row therefore
                // gets the white background, the time view is GONE, and the sheet and user views
                // are hidden.
                if (songInfo != null) {
                    // read songInfo.selected
                    mSongInfoSelected = songInfo.isSelected();
                    // read cn.peldarel.tiaoyin.common.bean.MSheet
                    mSongInfoMSheet = songInfo.getMSheet();
                    // read songInfo.firstLyric
                    mSongInfoFirstLyric = songInfo.getFirstLyric();
                    // read songInfo.user
                    mSongInfoUser = songInfo.getUser();
                    // read songInfo.auditionVoiceUrl
                    mSongInfoAuditionVoiceUrl = songInfo.getAuditionVoiceUrl();
                    // read songInfo.isPlaying
                    mSongInfoIsPlaying = songInfo.isPlaying();
                    // read songInfo.showTimeStr
                    mSongInfoShowTimeStr = songInfo.getShowTimeStr();
                    // read songInfo.updateTimeStr
                    mSongInfoUpdateTimeStr = songInfo.getUpdateTimeStr();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mSongInfoSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mSongInfoIsPlaying) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mSongInfoShowTimeStr) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read songInfo.selected ? @drawable/round_rect_yellow_30 : @drawable/round_rect_white_30
                mboundView0Background = ((mSongInfoSelected) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.round_rect_yellow_30)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.round_rect_white_30)));
                // read cn.peldarel.tiaoyin.common.bean.MSheet == null
                mSongInfoMSheetIsNull = mSongInfoMSheet == null;
                // read songInfo.user == null
                mSongInfoUserIsNull = mSongInfoUser == null;
                // read TextUtils.isEmpty(songInfo.auditionVoiceUrl)
                auditionVoiceUrlIsEmpty = TextUtils.isEmpty(mSongInfoAuditionVoiceUrl);
                // read songInfo.isPlaying ? @drawable/icon_shiting_zanting : @drawable/icon_shiting_bofang
                playToggleViewDrawableLeft = AppCompatResources.getDrawable(playToggleView.getContext(), mSongInfoIsPlaying ? R.drawable.icon_shiting_zanting : R.drawable.icon_shiting_bofang);
                // read songInfo.showTimeStr ? 0 : 8
                updateTimeViewVisibility = mSongInfoShowTimeStr ? 0 : 8;
                if((dirtyFlags & 0x6L) != 0) {
                    if(mSongInfoMSheetIsNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mSongInfoUserIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(auditionVoiceUrlIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                User mSongInfoMSheetUser = null;
                // Each step is null-checked, so a missing sheet, sheet user or UserBase gives a
                // null nickname instead of throwing.
                if (mSongInfoMSheet != null) {
                    // read cn.peldarel.tiaoyin.common.bean.MSheet.user
                    mSongInfoMSheetUser = mSongInfoMSheet.getUser();
                }
                UserBase mSongInfoUserUserBase = null;
                if (mSongInfoUser != null) {
                    // read songInfo.user.userBase
                    mSongInfoUserUserBase = mSongInfoUser.getUserBase();
                }
                // read cn.peldarel.tiaoyin.common.bean.MSheet == null ? 8 : 0
                sheetVisibility = mSongInfoMSheetIsNull ? 8 : 0;
                // read songInfo.user == null ? 8 : 0
                userVisibility = mSongInfoUserIsNull ? 8 : 0;
                UserBase mSongInfoMSheetUserUserBase = null;
                if (mSongInfoMSheetUser != null) {
                    // read cn.peldarel.tiaoyin.common.bean.MSheet.user.userBase
                    mSongInfoMSheetUserUserBase = mSongInfoMSheetUser.getUserBase();
                }
                // read songInfo.user.userBase.nickName
                mSongInfoUserNickName = mSongInfoUserUserBase != null ? mSongInfoUserUserBase.getNickName() : null;
                // read cn.peldarel.tiaoyin.common.bean.MSheet.user.userBase.nickName
                mSongInfoMSheetUserNickName = mSongInfoMSheetUserUserBase != null ? mSongInfoMSheetUserUserBase.getNickName() : null;
            }

            Accompany mSongInfoApm = null;
            // This block runs for all three bits, so an Accompany change alone still refreshes the
            // accompaniment name and its visibility.
            if (songInfo != null) {
                // read songInfo.apm
                mSongInfoApm = songInfo.getApm();
            }
            // Moves the observer in slot 0 to the current Accompany and drops the previous one.
            // With a null apm nothing is observed in the slot.
            updateRegistration(0, mSongInfoApm);
            // read songInfo.apm == null
            boolean mSongInfoApmIsNull = mSongInfoApm == null;
            if((dirtyFlags & 0x7L) != 0) {
                if(mSongInfoApmIsNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            User mSongInfoApmUser = null;
            if (mSongInfoApm != null) {
                // read songInfo.apm.user
                mSongInfoApmUser = mSongInfoApm.getUser();
            }
            // read songInfo.apm == null ? 8 : 0
            apmVisibility = mSongInfoApmIsNull ? 8 : 0;
            UserBase mSongInfoApmUserUserBase = null;
            if (mSongInfoApmUser != null) {
                // read songInfo.apm.user.userBase
                mSongInfoApmUserUserBase = mSongInfoApmUser.getUserBase();
            }
            // read songInfo.apm.user.userBase.nickName
            mSongInfoApmUserNickName = mSongInfoApmUserUserBase != null ? mSongInfoApmUserUserBase.getNickName() : null;
        }
        int mboundView4Visibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // the row is hidden only when both the sheet and the user are missing
            boolean mSheetAndUserMissing = mSongInfoMSheetIsNull && mSongInfoUserIsNull;
            if((dirtyFlags & 0x6L) != 0) {
                if(mSheetAndUserMissing) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            mboundView4Visibility = mSheetAndUserMissing ? 8 : 0;
        }
        boolean playToggleHidden = false;
        // Bit 0x200000 is set above only when the audition URL is non-empty, so showAudition is
        // read only then. With a URL present, showAudition false hides the toggle.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read !songInfo.showAudition
            playToggleHidden = !(songInfo != null ? songInfo.getShowAudition() : false);
        }
        int playToggleViewVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // An empty or null URL hides the toggle whatever showAudition says. For example, an
            // empty URL gives 8, and a URL with showAudition true gives 0.
            if (auditionVoiceUrlIsEmpty) {
                playToggleHidden = true;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(playToggleHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            playToggleViewVisibility = playToggleHidden ? 8 : 0;
        }
        // The listeners are attached only on the full pass from invalidateAll. Later song changes
        // reuse them, because the handlers look up mSongInfo when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.accompanyNameView.setOnClickListener(mCallback3);
            this.userNameView.setOnClickListener(mCallback1);
            this.sheetNameView.setOnClickListener(mCallback2);
        }
        // This also runs for 0x1, so an accompaniment-only change updates exactly these three
        // properties.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.accompanyNameView, mSongInfoApmUserNickName);
            this.accompanyNameView.setVisibility(apmVisibility);
            this.mboundView9.setVisibility(apmVisibility);
        }
        // Every other view property changes only on a new song or a full pass; an Accompany change
        // leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.lyricView, mSongInfoFirstLyric);
            TextViewBindingAdapter.setText(this.userNameView, mSongInfoUserNickName);
            this.userNameView.setVisibility(userVisibility);
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(userVisibility);
            this.mboundView7.setVisibility(sheetVisibility);
            TextViewBindingAdapter.setText(this.sheetNameView, mSongInfoMSheetUserNickName);
            this.sheetNameView.setVisibility(sheetVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.playToggleView, playToggleViewDrawableLeft);
            this.playToggleView.setVisibility(playToggleViewVisibility);
            TextViewBindingAdapter.setText(this.updateTimeView, mSongInfoUpdateTimeStr);
            this.updateTimeView.setVisibility(updateTimeViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the wrappers built in the constructor: 2 opens the sheet's owner, 1
        // the song's user by uId, and 3 the accompaniment's user.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // songInfo
                cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = mSongInfo;
                // UserRouter.INSTANCE
                cn.peldarel.tiaoyin.common.router.UserRouter appRouter2Instance = UserRouter.INSTANCE;
                // MSheet.user
                cn.peldarel.tiaoyin.common.bean.User mSheetUser = null;
                // cn.peldarel.tiaoyin.common.bean.MSheet
                cn.peldarel.tiaoyin.common.bean.MSheet songInfoMSheet = null;

                // A null song or sheet makes the click do nothing. A sheet without a user still
                // calls showUser, passing a null user.
                if (appRouter2Instance != null && songInfo != null) {
                    // read cn.peldarel.tiaoyin.common.bean.MSheet
                    songInfoMSheet = songInfo.getMSheet();
                    if (songInfoMSheet != null) {
                        // read cn.peldarel.tiaoyin.common.bean.MSheet.user
                        mSheetUser = songInfoMSheet.getUser();
                        appRouter2Instance.showUser(getRoot().getContext(), mSheetUser);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // songInfo
                cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = mSongInfo;
                // UserRouter.INSTANCE
                cn.peldarel.tiaoyin.common.router.UserRouter appRouter2Instance = UserRouter.INSTANCE;
                // songInfo.user.userBase.uId
                java.lang.String songInfoUserUserBaseUId = null;
                // songInfo.user.userBase
                cn.peldarel.tiaoyin.common.bean.UserBase songInfoUserUserBase = null;
                // songInfo.user
                cn.peldarel.tiaoyin.common.bean.User songInfoUser = null;

                // Navigates by uId only when the song, its user and that user's UserBase are all
                // present; any missing link makes the click do nothing.
                if (appRouter2Instance != null && songInfo != null) {
                    // read songInfo.user
                    songInfoUser = songInfo.getUser();
                    if (songInfoUser != null) {
                        // read songInfo.user.userBase
                        songInfoUserUserBase = songInfoUser.getUserBase();
                        if (songInfoUserUserBase != null) {
                            // read songInfo.user.userBase.uId
                            songInfoUserUserBaseUId = songInfoUserUserBase.getUId();
                            appRouter2Instance.showUserById(getRoot().getContext(), songInfoUserUserBaseUId);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // songInfo
                cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = mSongInfo;
                // UserRouter.INSTANCE
                cn.peldarel.tiaoyin.common.router.UserRouter appRouter2Instance = UserRouter.INSTANCE;
                // songInfo.apm.user
                cn.peldarel.tiaoyin.common.bean.User songInfoApmUser = null;
                // songInfo.apm
                cn.peldarel.tiaoyin.common.bean.song.Accompany songInfoApm = null;

                // Works like the sheet case but for the accompaniment: showUser gets apm's user,
                // which may be null.
                if (appRouter2Instance != null && songInfo != null) {
                    // read songInfo.apm
                    songInfoApm = songInfo.getApm();
                    if (songInfoApm != null) {
                        // read songInfo.apm.user
                        songInfoApmUser = songInfoApm.getUser();
                        appRouter2Instance.showUser(getRoot().getContext(), songInfoApmUser);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songInfo.apm
        flag 1 (0x2L): songInfo
        flag 2 (0x3L): null
        flag 3 (0x4L): songInfo.selected ? @drawable/round_rect_yellow_30 : @drawable/round_rect_white_30
        flag 4 (0x5L): songInfo.selected ? @drawable/round_rect_yellow_30 : @drawable/round_rect_white_30
        flag 5 (0x6L): (TextUtils.isEmpty(songInfo.auditionVoiceUrl) ? true : !songInfo.showAudition) ? 8 : 0
        flag 6 (0x7L): (TextUtils.isEmpty(songInfo.auditionVoiceUrl) ? true : !songInfo.showAudition) ? 8 : 0
        flag 7 (0x8L): cn.peldarel.tiaoyin.common.bean.MSheet == null ? 8 : 0
        flag 8 (0x9L): cn.peldarel.tiaoyin.common.bean.MSheet == null ? 8 : 0
        flag 9 (0xaL): cn.peldarel.tiaoyin.common.bean.MSheet == null ? songInfo.user == null : false
        flag 10 (0xbL): cn.peldarel.tiaoyin.common.bean.MSheet == null ? songInfo.user == null : false
        flag 11 (0xcL): (cn.peldarel.tiaoyin.common.bean.MSheet == null ? songInfo.user == null : false) ? 8 : 0
        flag 12 (0xdL): (cn.peldarel.tiaoyin.common.bean.MSheet == null ? songInfo.user == null : false) ? 8 : 0
        flag 13 (0xeL): songInfo.isPlaying ? @drawable/icon_shiting_zanting : @drawable/icon_shiting_bofang
        flag 14 (0xfL): songInfo.isPlaying ? @drawable/icon_shiting_zanting : @drawable/icon_shiting_bofang
        flag 15 (0x10L): songInfo.user == null ? 8 : 0
        flag 16 (0x11L): songInfo.user == null ? 8 : 0
        flag 17 (0x12L): songInfo.showTimeStr ? 0 : 8
        flag 18 (0x13L): songInfo.showTimeStr ? 0 : 8
        flag 19 (0x14L): songInfo.apm == null ? 8 : 0
        flag 20 (0x15L): songInfo.apm == null ? 8 : 0
        flag 21 (0x16L): TextUtils.isEmpty(songInfo.auditionVoiceUrl) ? true : !songInfo.showAudition
        flag 22 (0x17L): TextUtils.isEmpty(songInfo.auditionVoiceUrl) ? true : !songInfo.showAudition
    flag mapping end*/
}
