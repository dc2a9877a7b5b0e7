/*
 * Turns the user, record state and song variables into view updates for the recording screen. Each
 * setter stores its value, sets its own dirty bit (0x1 user, 0x2 state, 0x4 song) and requests a
 * rebind, while invalidateAll sets 0x8, which stands for every variable. executeBindings then
 * takes and clears the flags under the lock and recomputes only the groups whose bit or 0x8 is
 * set: the portrait URL, the state-driven icon, texts and visibilities, and the song title and
 * first lyric.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ApmRecordFragmentBindingImpl extends ApmRecordFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry ids but no binding expression, so mapBindings finds them by id
        // and puts them in slots 14 to 17; slots 0 to 13 are the tagged views.
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.cancel, 15);
        sViewsWithIds.put(R.id.btn_about, 16);
        sViewsWithIds.put(R.id.select_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and these two views are bound but have no public field: slot 11 shows the remind
     * text and slot 4 follows the instrument icon visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ApmRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots, covering the tagged views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ApmRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.gallery.widget.ItemSelectView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (cn.peldarel.tiaoyin.common.widget.WaveView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Clearing the tags that located each bound view frees View tags for other use; the four
        // id-only views are not touched.
        this.nextStep.setTag(null);
        this.player.setTag(null);
        this.portrait.setTag(null);
        this.reRecord.setTag(null);
        this.record.setTag(null);
        this.recordButton.setTag(null);
        this.recordProgress.setTag(null);
        this.selectInstrument.setTag(null);
        this.songDesc.setTag(null);
        this.songTitle.setTag(null);
        this.wave.setTag(null);
        // setRootTag stores this binding on the root, and invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 covers all three variables because every group test below also checks it:
                // mask 0x9 is user, 0xa is state and 0xc is song.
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
        boolean variableSet = true;
        // Ids other than user, state and song are reported with false; a value of the wrong type
        // for a known id fails its cast with ClassCastException.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else if (BR.song == variableId) {
            setSong((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        // The field is written before the dirty bit, and executeBindings reads mUser only after
        // clearing the flags, so the rebind sees this value; notifyPropertyChanged informs
        // observers of this binding and requestRebind schedules the update.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 limits the rebind to the icon, remind text and visibility updates, leaving
            // the portrait and song texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo Song) {
        this.mSong = Song;
        synchronized(this) {
            // Bit 0x4 limits the rebind to the song title and first lyric.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable fields are tracked, so changes inside a user, state
        // or song object are not applied until a setter or invalidateAll runs again.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits and requests another rebind instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter only for groups whose mask fails, and in that case the matching
        // view writes below are skipped too.
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        cn.peldarel.tiaoyin.common.record.RecordState state = mState;
        cn.peldarel.tiaoyin.common.bean.SongInfo song = mSong;
        java.lang.String songFirstLyric = null;
        java.lang.String songSongWithSinger = null;
        android.graphics.drawable.Drawable recordDrawable = null;
        java.lang.String remindText = null;
        boolean stateNotNone = false;
        boolean stateRecording = false;
        boolean stateNotRecording = false;
        boolean stateNone = false;
        boolean stateRecorded = false;
        boolean stateNotRecorded = false;
        boolean stateNotNoneAndNotRecording = false;
        boolean instrumentSelectable = false;
        int waveVisibility = 0;
        int recordProgressVisibility = 0;
        int recordedVisibility = 0;
        int recordButtonVisibility = 0;
        int remindVisibility = 0;
        int selectInstrumentVisibility = 0;
        int instrumentIconVisibility = 0;

        // A null user or a null userBase leaves the URL null, which is then passed to imageUrl
        // unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
                if (user != null) {
                    // read user.userBase
                    userUserBase = user.getUserBase();
                }
                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userUserBasePortraitUrl = userUserBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null state counts as not NONE, not RECORDING and not RECORDED, so it gets the
                // stop remind text, a visible record button, hidden recorded controls and a hidden
                // remind line.
                stateNotNone = (state != cn.peldarel.tiaoyin.common.record.RecordState.NONE);
                stateRecording = (state == cn.peldarel.tiaoyin.common.record.RecordState.RECORDING);
                stateNotRecording = (state != cn.peldarel.tiaoyin.common.record.RecordState.RECORDING);
                stateNone = (state == cn.peldarel.tiaoyin.common.record.RecordState.NONE);
                stateRecorded = (state == cn.peldarel.tiaoyin.common.record.RecordState.RECORDED);
            if((dirtyFlags & 0xaL) != 0) {
                // The bits set here and in the similar blocks only record which branch was taken;
                // of them only 0x800000 is read back, to decide whether stateNotRecorded is
                // computed.
                if(stateNotNone) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateRecording) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateNotRecording) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateNone) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateRecorded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
                // For state RECORDING this gives the stop icon, a visible wave and progress ring,
                // the stop remind text, the recorded controls GONE and the record button VISIBLE.
                recordDrawable = getDrawableFromResource(this.record, (stateRecording) ? R.drawable.btn_common_stop : R.drawable.btn_common_record_selector);
                waveVisibility = ((stateRecording) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                recordProgressVisibility = ((stateRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Only NONE selects record_voice_remind; every other state, null included, selects
                // stop_voice_remind.
                remindText = ((stateNone) ? (mboundView11.getResources().getString(R.string.record_voice_remind)) : (mboundView11.getResources().getString(R.string.stop_voice_remind)));
                recordedVisibility = ((stateRecorded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recordButtonVisibility = ((stateRecorded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (song != null) {
                    // read song.songWithSinger
                    songSongWithSinger = song.getSongWithSinger();
                    // read song.firstLyric
                    songFirstLyric = song.getFirstLyric();
                }
        }
        // 0x800000 is set only when stateNotRecording is true; otherwise stateNotRecorded stays
        // false and the conditional below yields false without using it.
        if ((dirtyFlags & 0x800000L) != 0) {
                stateNotRecorded = (state != cn.peldarel.tiaoyin.common.record.RecordState.RECORDED);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // NONE and RECORDING give false here, keeping the remind line VISIBLE, while
                // RECORDED gives true and makes it INVISIBLE.
                stateNotNoneAndNotRecording = ((stateNotNone) ? (stateNotRecording) : (false));
            if((dirtyFlags & 0xaL) != 0) {
                if(stateNotNoneAndNotRecording) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // the remind text is hidden once recording has been stopped
                remindVisibility = ((stateNotNoneAndNotRecording) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Worked cases: NONE is neither RECORDING nor RECORDED, so the picker text and icon are
        // VISIBLE; RECORDING and RECORDED both give false, making the text INVISIBLE and the icon
        // GONE; a null state also counts as selectable.
        if ((dirtyFlags & 0xaL) != 0) {
                // the instrument can be chosen only before recording starts
                instrumentSelectable = ((stateNotRecording) ? (stateNotRecorded) : (false));
            if((dirtyFlags & 0xaL) != 0) {
                if(instrumentSelectable) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // INVISIBLE keeps the picker text's space in the layout, while GONE removes the
                // icon's space.
                selectInstrumentVisibility = ((instrumentSelectable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                instrumentIconVisibility = ((instrumentSelectable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The three recorded controls share one visibility, so they appear and hide as a set,
        // always opposite to the record button.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, remindText);
            this.mboundView11.setVisibility(remindVisibility);
            this.mboundView4.setVisibility(instrumentIconVisibility);
            this.nextStep.setVisibility(recordedVisibility);
            this.player.setVisibility(recordedVisibility);
            this.reRecord.setVisibility(recordedVisibility);
            // The adapter sets the drawable chosen above: the stop icon while recording, the
            // record selector otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
            this.recordButton.setVisibility(recordButtonVisibility);
            this.recordProgress.setVisibility(recordProgressVisibility);
            this.selectInstrument.setVisibility(selectInstrumentVisibility);
            this.wave.setVisibility(waveVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The portrait is the only view tied to the user, so a state or song change never
            // reloads the image.
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.portrait, userUserBasePortraitUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null song both texts receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDesc, songFirstLyric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, songSongWithSinger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
