/*
 * Binds the splay record layout. A StateViewModel decides which controls are visible: the chords
 * view or the not-found text, the previous button, the controls shown only when idle, and the
 * recording text. A SongInfo supplies the song title and, together with the state, the play
 * button's visibility and icon. setState and setSong store the value, set a dirty bit and request
 * a rebind; executeBindings snapshots and clears the bits, computes each value only when its
 * inputs changed, and writes only the affected views. Bits 0x2, 0x4 and 0x8 mean state, song and
 * full rebind; higher bits record which branch each condition took during one pass.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

public class SplayRecordLayoutBindingImpl extends SplayRecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no expression to slots 11 to 15; slots 0 to 10 hold the views
     * that have expressions, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.list_view, 12);
        sViewsWithIds.put(R.id.more, 13);
        sViewsWithIds.put(R.id.song_layout, 14);
        sViewsWithIds.put(R.id.chords_text_view, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SplayRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, numbered 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SplayRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class by slot; for example recordText is slot 1, playButton slot 8
        // and splayNotFound slot 10.
        super(bindingComponent, root, 0
            , (ChordsTextView) bindings[15]
            , (ChordsView) bindings[9]
            , (View) bindings[4]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (CommonRecyclerView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (RecordTextView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        this.chordsView.setTag(null);
        this.divider.setTag(null);
        this.hotView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.playButton.setTag(null);
        this.previous.setTag(null);
        this.recordText.setTag(null);
        this.search.setTag(null);
        this.songWithSinger.setTag(null);
        this.splayNotFound.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-rebind bit, so higher branch bits only
        // ever appear in the local copy during a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask tested in executeBindings (0xa, 0xc, 0xe), so the
                // next pass recomputes everything.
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
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.state == variableId) {
            setState((StateViewModel) variable);
        }
        else if (BR.song == variableId) {
            setSong((SongInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }
    @Override
    public void setState(@Nullable StateViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable SongInfo Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass schedules a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateViewModel state = mState;
        SongInfo song = mSong;
        boolean stateShowChordsEmptyView = false;
        boolean stateShowPreviousButton = false;
        boolean stateRecordNormal = false;
        boolean stateIsRecording = false;
        boolean stateShowChordsView = false;
        int stateShowChordsEmptyViewViewVisible = 0;
        int stateShowPreviousButtonViewVisible = 0;
        int stateRecordNormalViewVisible = 0;
        int stateIsRecordingViewVisible = 0;
        int stateShowChordsViewViewVisible = 0;
        String songSongWithSinger = null;
        String songAuditionVoiceUrl = null;
        boolean songIsPlaying = false;
        boolean songAuditionVoiceUrlIsEmpty = false;
        boolean songAuditionVoiceUrlIsEmptyOrNotRecordNormal = false;
        boolean songIsPlayingAndRecordNormal = false;
        Drawable playButtonDrawable = null;
        boolean songNotShowAudition = false;
        int playButtonVisibility = 0;

        // 0xa is the state bit plus full rebind. A null state leaves all five flags false, so
        // every state-driven view, splayNotFound included, becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            if (state != null) {
                // read !state.hasSplay
                stateShowChordsEmptyView = !state.getHasSplay();
                // read state.hasPrevious
                stateShowPreviousButton = state.getHasPrevious();
                // read state.isIdle
                stateRecordNormal = state.isIdle();
                // read state.isRecording
                stateIsRecording = state.isRecording();
                // read state.hasSplay
                stateShowChordsView = state.getHasSplay();
            }
            // Each condition sets one of a pair of branch bits, for example 0x800 when idle and
            // 0x400 when not, in the local flags only.
            if((dirtyFlags & 0xaL) != 0) {
                if(stateShowChordsEmptyView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateShowPreviousButton) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateRecordNormal) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateIsRecording) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateShowChordsView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !state.hasSplay ? View.VISIBLE : View.GONE
                stateShowChordsEmptyViewViewVisible = ((stateShowChordsEmptyView) ? (View.VISIBLE) : (View.GONE));
                // read state.hasPrevious ? View.VISIBLE : View.GONE
                stateShowPreviousButtonViewVisible = ((stateShowPreviousButton) ? (View.VISIBLE) : (View.GONE));
                // read state.isIdle ? View.VISIBLE : View.GONE
                stateRecordNormalViewVisible = ((stateRecordNormal) ? (View.VISIBLE) : (View.GONE));
                // read state.isRecording ? View.VISIBLE : View.GONE
                stateIsRecordingViewVisible = ((stateIsRecording) ? (View.VISIBLE) : (View.GONE));
                // read state.hasSplay ? View.VISIBLE : View.GONE
                stateShowChordsViewViewVisible = ((stateShowChordsView) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs on a song or a state change because the play button depends on both. The title is
        // read only under 0xc; on a state-only change it stays null, but the title write is
        // skipped for the same mask.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && song != null) {
                // read song.songWithSinger
                songSongWithSinger = song.getSongWithSinger();
            }
            // A null song leaves the URL null and playing false.
            if (song != null) {
                // read song.auditionVoiceUrl
                songAuditionVoiceUrl = song.getAuditionVoiceUrl();
                // read song.isPlaying
                songIsPlaying = song.isPlaying();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(songIsPlaying) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // TextUtils.isEmpty counts both null and "" as empty; the resulting bit 0x10 (URL has
            // text) is read in the next block.
            songAuditionVoiceUrlIsEmpty = TextUtils.isEmpty(songAuditionVoiceUrl);
            if((dirtyFlags & 0xeL) != 0) {
                if(songAuditionVoiceUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x8010 means the song is playing (0x8000) or the URL has text (0x10), the only cases
        // where idleness changes a result. isIdle is read again because on a song-only change the
        // 0xa block was skipped and stateRecordNormal is still false.
        if ((dirtyFlags & 0x8010L) != 0) {

                if (state != null) {
                    // read state.isIdle
                    stateRecordNormal = state.isIdle();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateRecordNormal) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read !song.auditionVoiceUrl.isEmpty && !state.isIdle
                songAuditionVoiceUrlIsEmptyOrNotRecordNormal = (dirtyFlags & 0x10L) != 0 && !stateRecordNormal;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Combines the two into "URL empty or not idle", for example URL "a" and not idle
                // gives false || true = true; playing while idle selects the pause icon, anything
                // else the play icon.
                songAuditionVoiceUrlIsEmptyOrNotRecordNormal = songAuditionVoiceUrlIsEmpty || songAuditionVoiceUrlIsEmptyOrNotRecordNormal;
                songIsPlayingAndRecordNormal = songIsPlaying && stateRecordNormal;
            if((dirtyFlags & 0xeL) != 0) {
                if(songAuditionVoiceUrlIsEmptyOrNotRecordNormal) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(songIsPlayingAndRecordNormal) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // pause icon while the audition is playing, play icon otherwise
                playButtonDrawable = getDrawableFromResource(this.playButton, songIsPlayingAndRecordNormal ? R.drawable.icon_shiting_zanting : R.drawable.icon_shiting_bofang);
        }
        // 0x1000 is set only when the URL has text and the state is idle. Only then is
        // showAudition read; otherwise songNotShowAudition stays false, but the button is already
        // hidden by the first term.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !song.showAudition
                songNotShowAudition = song == null || !song.getShowAudition();
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: URL has text, idle, showAudition true gives false || false, so the
                // button is VISIBLE; with showAudition false it becomes GONE.
                boolean playButtonGone = songAuditionVoiceUrlIsEmptyOrNotRecordNormal || songNotShowAudition;
            if((dirtyFlags & 0xeL) != 0) {
                if(playButtonGone) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // the play button needs an audition url, a normal record state and an audition to show
                playButtonVisibility = playButtonGone ? View.GONE : View.VISIBLE;
        }
        // When the state is non-null, chordsView and splayNotFound always get opposite
        // visibilities; divider, hotView, next and search share the idle visibility.
        if ((dirtyFlags & 0xaL) != 0) {

                this.chordsView.setVisibility(stateShowChordsViewViewVisible);
                this.divider.setVisibility(stateRecordNormalViewVisible);
                this.hotView.setVisibility(stateRecordNormalViewVisible);
                this.next.setVisibility(stateRecordNormalViewVisible);
                this.previous.setVisibility(stateShowPreviousButtonViewVisible);
                this.recordText.setVisibility(stateIsRecordingViewVisible);
                this.search.setVisibility(stateRecordNormalViewVisible);
                this.splayNotFound.setVisibility(stateShowChordsEmptyViewViewVisible);
        }
        // Visibility and the left drawable are written together because both come from the same
        // song and state inputs.
        if ((dirtyFlags & 0xeL) != 0) {

                this.playButton.setVisibility(playButtonVisibility);
                TextViewBindingAdapter.setDrawableLeft(this.playButton, playButtonDrawable);
        }
        // A null title, for example from a null song, is passed to setText as well.
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.songWithSinger, songSongWithSinger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
