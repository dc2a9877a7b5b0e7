/*
 * Binds a User, a RecordState and a SongInfo onto the views of its layout. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object's lock and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The state drives most of the screen: the record drawable, the progress view, the
 * reminder text and its visibility, and the player, reRecord and submit views, which show only
 * once RECORDED is reached. The song supplies two texts and the user a portrait URL. invalidateAll
 * sets bit 0x10, which every mask in executeBindings includes, so a full refresh rewrites all
 * bound views.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ApmCompleteFragmentBindingImpl extends ApmCompleteFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array
        // here: back at 11 and wave at 12. Slots 0 to 10 hold the root and the views the layout
        // binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.wave, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in slot 10. executeBindings sets its text to one of two reminder strings and
     * its visibility from the state.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The TextView in slot 2, which shows the song's first lyric.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ApmCompleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 through 12 read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ApmCompleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no bound value is observed. Each public view is handed to
        // the base class by its slot index, with back and wave taken from slots 11 and 12 as
        // listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.tiaoyin.common.widget.WaveView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag of each bound view to null once mapBindings has collected it. The root
        // instead gets the binding's own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.player.setTag(null);
        this.portrait.setTag(null);
        this.reRecord.setTag(null);
        this.record.setTag(null);
        this.recordButton.setTag(null);
        this.recordProgress.setTag(null);
        this.songWithSinger.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Last step of construction: replaces the all-ones starting flags with the full-refresh
        // bit and schedules the first bind, so every view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
        // executeBindings (0x11, 0x12, 0x14) contains it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type for its id fails the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else if (BR.song == variableId) {
            setSong((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else if (BR.useApm == variableId) {
            setUseApm((Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user. Only mask 0x11 tests it, so a user change recomputes just
            // the portrait URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 marks the state. Mask 0x12 tests it and covers every visibility, the record
            // drawable and the reminder text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo Song) {
        this.mSong = Song;
        synchronized(this) {
            // Bit 0x4 marks the song. Mask 0x14 tests it for the two song texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }
    @Override
    public void setUseApm(@Nullable Boolean UseApm) {
        this.mUseApm = UseApm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change report is ignored and causes
        // no rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        cn.peldarel.tiaoyin.common.record.RecordState state = mState;
        cn.peldarel.tiaoyin.common.bean.SongInfo song = mSong;
        java.lang.String userBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;
        java.lang.String songSongWithSinger = null;
        java.lang.String songFirstLyric = null;
        boolean stateIsNotNone = false;
        boolean stateIsRecording = false;
        boolean stateIsNone = false;
        boolean stateIsRecorded = false;
        boolean stateIsNotNoneAndNotRecording = false;
        android.graphics.drawable.Drawable recordDrawable = null;
        java.lang.String remindText = null;
        int recordProgressVisibility = 0;
        int recordedVisibility = 0;
        int recordButtonVisibility = 0;
        int remindVisibility = 0;

        // A null user, or a user without a userBase, leaves the portrait URL null, and that null
        // is still passed to imageUrl below.
        if ((dirtyFlags & 0x11L) != 0) {
            // read user.userBase
            userBase = (user != null) ? user.getUserBase() : null;
            // read user.userBase.portraitUrl
            userBasePortraitUrl = (userBase != null) ? userBase.getPortraitUrl() : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null state counts as not NONE, not RECORDING and not RECORDED. With null, the
            // later branches pick the stop reminder text, show the record button, hide the
            // progress view and the recorded views, and make the reminder INVISIBLE.
            stateIsNotNone = (state) != (cn.peldarel.tiaoyin.common.record.RecordState.NONE);
            stateIsRecording = (state) == (cn.peldarel.tiaoyin.common.record.RecordState.RECORDING);
            stateIsNone = (state) == (cn.peldarel.tiaoyin.common.record.RecordState.NONE);
            stateIsRecorded = (state) == (cn.peldarel.tiaoyin.common.record.RecordState.RECORDED);
            // The bits set in this block and below, 0x20 through 0x40000, live only in the local
            // copy and record which branch each test took. Of them, only 0x40000 is read again, to
            // work out the reminder visibility.
            if((dirtyFlags & 0x12L) != 0) {
                if(stateIsNotNone) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(stateIsRecording) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(stateIsNone) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(stateIsRecorded) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read stateIsRecording ? R.drawable.btn_common_stop : R.drawable.btn_common_record_selector
            recordDrawable = getDrawableFromResource(this.record, ((stateIsRecording) ? (R.drawable.btn_common_stop) : (R.drawable.btn_common_record_selector)));
            // read stateIsRecording ? View.VISIBLE : View.GONE
            recordProgressVisibility = ((stateIsRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read stateIsNone ? R.string.record_voice_remind : R.string.stop_voice_remind
            remindText = ((stateIsNone) ? (this.mboundView10.getResources().getString(R.string.record_voice_remind)) : (this.mboundView10.getResources().getString(R.string.stop_voice_remind)));
            // read stateIsRecorded ? View.VISIBLE : View.GONE
            recordedVisibility = ((stateIsRecorded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read stateIsRecorded ? View.GONE : View.VISIBLE
            recordButtonVisibility = ((stateIsRecorded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null song leaves both texts null. They are still written, because the setText calls
        // below run under the same mask.
        if ((dirtyFlags & 0x14L) != 0) {
            if (song != null) {
                // read song.songWithSinger
                songSongWithSinger = song.getSongWithSinger();
                // read song.firstLyric
                songFirstLyric = song.getFirstLyric();
            }
        }
        // flag 0x40000 is only set above when the state is not NONE
        stateIsNotNoneAndNotRecording = ((dirtyFlags & 0x40000L) != 0) && ((state) != (cn.peldarel.tiaoyin.common.record.RecordState.RECORDING));
        if ((dirtyFlags & 0x12L) != 0) {
            // Worked through: RECORDED sets 0x40000 and is not RECORDING, so the result is true
            // and the reminder becomes INVISIBLE. RECORDING gives false and keeps it VISIBLE. NONE
            // never sets 0x40000, so it gives false and stays VISIBLE.
            stateIsNotNoneAndNotRecording = (stateIsNotNone) && stateIsNotNoneAndNotRecording;
            if((dirtyFlags & 0x12L) != 0) {
                if(stateIsNotNoneAndNotRecording) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read stateIsNotNone && !stateIsRecording ? View.INVISIBLE : View.VISIBLE
            remindVisibility = ((stateIsNotNoneAndNotRecording) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Views are written only after all values are computed, grouped by the same masks. player,
        // reRecord and submit share recordedVisibility, so they show and hide together.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, remindText);
            this.mboundView10.setVisibility(remindVisibility);
            this.player.setVisibility(recordedVisibility);
            this.reRecord.setVisibility(recordedVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
            this.recordButton.setVisibility(recordButtonVisibility);
            this.recordProgress.setVisibility(recordProgressVisibility);
            this.submit.setVisibility(recordedVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, songFirstLyric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songWithSinger, songSongWithSinger);
        }
        // Runs only when the user changed or on a full refresh, so a state or song change does not
        // touch the portrait.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.portrait, userBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
