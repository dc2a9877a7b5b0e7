/*
 * Binds a SongInfo, a RecordState and a User onto the preview layout. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the lock (user 0x1, state 0x2, song 0x4) and requests a
 * rebind. invalidateAll sets 0x8, which the masks 0x9, 0xa and 0xc all include. executeBindings
 * takes and clears the bits, then computes the portrait URL, the shared visibility of nextStep and
 * reRecord, and the two song texts, writing each group only when its mask matches.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ApmPreviewFragmentBindingImpl extends ApmPreviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title, back and player have ids but no binding expressions, so they take slots 6, 7 and
        // 8. Slots 0 to 5 hold the root and the bound views. player is therefore never written by
        // executeBindings.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.player, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ApmPreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ApmPreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixes the mapping: portrait 1, songTitle 2, songDesc 3, reRecord 4,
        // nextStep 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[8]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        this.portrait.setTag(null);
        this.reRecord.setTag(null);
        this.songDesc.setTag(null);
        this.songTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind, so the views reflect the initial
        // null values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed for a full refresh, since each mask in executeBindings
                // contains it.
                mDirtyFlags = 0x8L;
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
        // Returns false for any BR id other than song, state and user. A value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.song == variableId) {
            setSong((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change report is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that fires mid-bind schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        cn.peldarel.tiaoyin.common.record.RecordState state = mState;
        cn.peldarel.tiaoyin.common.bean.SongInfo song = mSong;
        java.lang.String songSongWithSinger = null;
        java.lang.String songFirstLyric = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        java.lang.String userBasePortraitUrl = null;
        boolean stateIsRecorded = false;
        int stateIsRecordedViewVISIBLEViewGONE = 0;

        // A null user or userBase gives a null portrait URL, which is still passed to imageUrl
        // below.
        if ((dirtyFlags & 0x9L) != 0) {
                // read user.userBase
                userBase = (user != null) ? user.getUserBase() : null;
                // read user.userBase.portraitUrl
                userBasePortraitUrl = (userBase != null) ? userBase.getPortraitUrl() : null;
        }
        // Only RECORDED makes the two buttons visible. NONE, RECORDING and a null state all give
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read state == RecordState.RECORDED
            stateIsRecorded = (state) == (cn.peldarel.tiaoyin.common.record.RecordState.RECORDED);
            // 0x10 and 0x20 live only in the local copy to record the branch taken; nothing reads
            // them afterwards.
            if((dirtyFlags & 0xaL) != 0) {
                if(stateIsRecorded) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read stateIsRecorded ? View.VISIBLE : View.GONE
            stateIsRecordedViewVISIBLEViewGONE = ((stateIsRecorded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null song leaves both texts null. They are still written under the same mask.
            if (song != null) {
                // read song.songWithSinger
                songSongWithSinger = song.getSongWithSinger();
                // read song.firstLyric
                songFirstLyric = song.getFirstLyric();
            }
        }
        // nextStep and reRecord share one computed value, so they always show or hide together.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.nextStep.setVisibility(stateIsRecordedViewVISIBLEViewGONE);
            this.reRecord.setVisibility(stateIsRecordedViewVISIBLEViewGONE);
        }
        // Runs only when the user changed or on a full refresh, so state or song changes leave the
        // portrait alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.portrait, userBasePortraitUrl);
        }
        // songDesc receives the first lyric and songTitle the song-with-singer text.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDesc, songFirstLyric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, songSongWithSinger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
