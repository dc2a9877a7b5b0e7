/*
 * Binds one layout and its two included layouts to four values: a duration, a WhisperData, a User
 * and a StateViewModel. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values into the views. Most visibilities, drawables and texts depend on the state
 * object alone, so a state change or a full invalidation rewrites them together and hands the same
 * state to both included layouts. A click on the back view goes through _internalCallbackOnClick
 * to the hosting activity's back handling.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

/**
 * Implements the callback listener interface so that mCallback17 can call back into this binding
 * with source id 1.
 */
public class ActivitySongReplyBindingImpl extends ActivitySongReplyBinding implements cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener.Listener {

    /**
     * Registers the two layouts included under the root view (slot 0) with their tags, their slots
     * 13 and 14 in the bindings array, and their layout resources. The 21 passed to
     * IncludedLayouts is the same slot count that mapBindings uses.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
                new String[]{"song_reply_layout", "splay_reply_layout"},
                new int[]{13, 14},
                new int[]{R.layout.song_reply_layout, R.layout.splay_reply_layout});
        // Gives views that have an id but no binding expression fixed slots 15 to 20, so
        // mapBindings can place them in the array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.same, 16);
        sViewsWithIds.put(R.id.bottom, 17);
        sViewsWithIds.put(R.id.re_record, 18);
        sViewsWithIds.put(R.id.submit, 19);
        sViewsWithIds.put(R.id.lean_sing, 20);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view whose text follows isIdle and whose visibility follows isRecorded. It is held here
     * because the superclass has no named field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Container that is shown only while the state reports isRecorded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Created once in the constructor and attached to back only when bit 0x80 (invalidate all) is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Bit set of pending changes, decoded in the flag mapping at the end of the class and always
     * read or written under synchronized(this). The -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 128.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 21-slot array from the layout's binding tags and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivitySongReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivitySongReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: songLayout as field 0 and splayLayout as
        // field 1, matching the cases in onFieldChange. Each cast expects its slot to hold the
        // view type the layout declares, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 2,
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[2],
                (android.widget.FrameLayout) bindings[17],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.TextView) bindings[20],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageButton) bindings[11],
                (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[10],
                (cn.peldarel.tiaoyin.gallery.widget.RecordTextView) bindings[5],
                (android.widget.FrameLayout) bindings[9],
                (android.widget.TextView) bindings[16],
                (cn.peldarel.tiaoyin.gallery.databinding.SongReplyLayoutBinding) bindings[13],
                (cn.peldarel.tiaoyin.gallery.databinding.SplayReplyLayoutBinding) bindings[14],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[15]
        );
        // Clears the per-view binding tags now that the views are mapped. setRootTag then records
        // this binding on the root view.
        this.about.setTag(null);
        this.back.setTag(null);
        this.chord.setTag(null);
        this.correct.setTag(null);
        this.coverUp.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.record.setTag(null);
        this.recordProgress.setTag(null);
        this.recordText.setTag(null);
        this.recordView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback17 is created, because the first pass attaches that listener
        // when bit 0x80 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 7 instead of OR-ing it in. Every test in executeBindings (0xa0, 0x80,
            // 0x88, 0x84, 0x90) includes 0x80, so the next pass rewrites every bound value.
            mDirtyFlags = 128L;
        }
        songLayout.invalidateAll();
        splayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (songLayout.hasPendingBindings()) {
            return true;
        }
        if (splayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.duration == variableId) {
            setDuration((java.lang.Integer) variable);
        } else if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        } else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        } else if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        } else if (BR.song == variableId) {
            setSong((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDuration(@Nullable java.lang.Integer Duration) {
        this.mDuration = Duration;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setSong(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo Song) {
        this.mSong = Song;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        songLayout.setLifecycleOwner(lifecycleOwner);
        splayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSongLayout((cn.peldarel.tiaoyin.gallery.databinding.SongReplyLayoutBinding) object, fieldId);
            case 1:
                return onChangeSplayLayout((cn.peldarel.tiaoyin.gallery.databinding.SplayReplyLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSongLayout(cn.peldarel.tiaoyin.gallery.databinding.SongReplyLayoutBinding SongLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding marks bit 0x1. A change to
        // any single property returns false and leaves this binding alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSplayLayout(cn.peldarel.tiaoyin.gallery.databinding.SplayReplyLayoutBinding SplayLayout, int fieldId) {
        // Same rule as onChangeSongLayout, but it marks bit 0x2 for splayLayout.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A setter that runs during this pass
        // therefore marks a fresh pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works from one snapshot of the values.
        java.lang.Integer duration = mDuration;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel state = mState;
        android.graphics.drawable.Drawable chordDrawableTop = null;
        java.lang.String chordText = null;
        android.graphics.drawable.Drawable recordDrawable = null;
        java.lang.String voiceRemindText = null;
        android.graphics.drawable.Drawable headBackground = null;
        int aboutVisibility = 0;
        int chordVisibility = 0;
        int coverUpVisibility = 0;
        int recordVisibility = 0;
        int songLayoutVisibility = 0;
        int correctVisibility = 0;
        int voiceRemindVisibility = 0;
        int mboundView6Visibility = 0;
        int splayLayoutVisibility = 0;
        // When state is null these stay false and the ternaries below still run. For example, head
        // gets titlebar_bg, chord is GONE with the splay text, songLayout is VISIBLE and
        // splayLayout is GONE.
        boolean stateHasSplayRecordNormal = false;
        boolean stateIsRecorded = false;
        boolean stateUnfoldKeys = false;
        boolean stateIsRecordNormal = false;
        boolean stateIsRecording = false;
        boolean stateIsSplayRecordNormal = false;
        boolean stateShowCoverUpButton = false;
        boolean stateShowReplySplayLayout = false;

        // Mask 0xa0 is bit 5 (state) plus bit 7 (invalidate all), so either one recomputes every
        // state-derived value.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (state != null) {
                // Three flags are combined with isIdle: chord needs hasSplay and idle, about needs
                // showSplay and idle, and correct needs idle alone.
                stateHasSplayRecordNormal = (state.getHasSplay() && state.isIdle());
                stateIsRecorded = state.isRecorded();
                stateUnfoldKeys = state.getUnfoldKeys();
                stateIsRecordNormal = state.isIdle();
                stateIsRecording = state.isRecording();
                stateIsSplayRecordNormal = (state.getShowSplay() && state.isIdle());
                stateShowCoverUpButton = state.getShowCoverUp();
                stateShowReplySplayLayout = state.getShowSplay();
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (stateHasSplayRecordNormal) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (stateIsRecorded) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x200000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x100000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (stateUnfoldKeys) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (stateIsRecordNormal) {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (stateIsRecording) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x200000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (stateIsSplayRecordNormal) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (stateShowCoverUpButton) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (stateShowReplySplayLayout) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
            }

            // read (state.(hasSplay && isIdle)) ? (View.VISIBLE) : (View.GONE)
            chordVisibility = ((stateHasSplayRecordNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (state.isRecorded()) ? (@drawable/bg_white) : (@drawable/titlebar_bg)
            headBackground = ((stateIsRecorded) ? (getDrawableFromResource(head, R.drawable.bg_white)) : (getDrawableFromResource(head, R.drawable.titlebar_bg)));
            // read (state.isRecorded()) ? (View.GONE) : (View.VISIBLE)
            voiceRemindVisibility = ((stateIsRecorded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (state.isRecorded()) ? (View.VISIBLE) : (View.GONE)
            mboundView6Visibility = ((stateIsRecorded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (state.getUnfoldKeys()) ? (@drawable/icon_qingchang) : (@drawable/icon_tanchang1)
            chordDrawableTop = ((stateUnfoldKeys) ? (getDrawableFromResource(chord, R.drawable.icon_qingchang)) : (getDrawableFromResource(chord, R.drawable.icon_tanchang1)));
            // read (state.getUnfoldKeys()) ? (@string/cantata) : (@string/splay)
            chordText = ((stateUnfoldKeys) ? (chord.getResources().getString(R.string.cantata)) : (chord.getResources().getString(R.string.splay)));
            // read (state.isIdle) ? (View.VISIBLE) : (View.GONE)
            correctVisibility = ((stateIsRecordNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (state.isIdle) ? (@string/record_voice_remind) : (@string/stop_voice_remind)
            voiceRemindText = ((stateIsRecordNormal) ? (mboundView12.getResources().getString(R.string.record_voice_remind)) : (mboundView12.getResources().getString(R.string.stop_voice_remind)));
            // read (state.isRecording()) ? (@drawable/btn_common_stop) : (@drawable/btn_common_record_selector)
            recordDrawable = ((stateIsRecording) ? (getDrawableFromResource(record, R.drawable.btn_common_stop)) : (getDrawableFromResource(record, R.drawable.btn_common_record_selector)));
            // read (state.isRecording()) ? (View.VISIBLE) : (View.GONE)
            recordVisibility = ((stateIsRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (state.getShowSplay()) ? (View.VISIBLE) : (View.GONE)
            splayLayoutVisibility = ((stateShowReplySplayLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (state.getShowSplay()) ? (View.GONE) : (View.VISIBLE)
            songLayoutVisibility = ((stateShowReplySplayLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (state.(showSplay && isIdle)) ? (View.VISIBLE) : (View.GONE)
            aboutVisibility = ((stateIsSplayRecordNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (state.getShowCoverUp()) ? (View.VISIBLE) : (View.GONE)
            coverUpVisibility = ((stateShowCoverUpButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The write uses the same mask as the computation, so the placeholder defaults never reach
        // a view. recordView shares the visibility of mboundView12, and recordProgress shares
        // recordText's. Example: state idle, showSplay true, hasSplay false, not recorded gives
        // chord GONE, about VISIBLE, correct VISIBLE, the record_voice_remind text, splayLayout
        // VISIBLE and songLayout GONE.
        if ((dirtyFlags & 0xa0L) != 0) {
            about.setVisibility(aboutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(chord, chordDrawableTop);
            chord.setVisibility(chordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(chord, chordText);
            correct.setVisibility(correctVisibility);
            coverUp.setVisibility(coverUpVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(head, headBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView12, voiceRemindText);
            mboundView12.setVisibility(voiceRemindVisibility);
            mboundView6.setVisibility(mboundView6Visibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(record, recordDrawable);
            recordProgress.setVisibility(recordVisibility);
            recordText.setVisibility(recordVisibility);
            recordView.setVisibility(voiceRemindVisibility);
            this.songLayout.getRoot().setVisibility(songLayoutVisibility);
            songLayout.setState(state);
            this.splayLayout.getRoot().setVisibility(splayLayoutVisibility);
            splayLayout.setState(state);
        }
        // The listener never changes, so it is set only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            back.setOnClickListener(mCallback17);
        }
        // Data goes to both included layouts whenever bit 0x8 or the invalidate-all bit is set.
        if ((dirtyFlags & 0x88L) != 0) {
            this.songLayout.setData(data);
            splayLayout.setData(data);
        }
        // Only songLayout receives the duration.
        if ((dirtyFlags & 0x84L) != 0) {
            songLayout.setDuration(duration);
        }
        // Only songLayout receives the user.
        if ((dirtyFlags & 0x90L) != 0) {
            songLayout.setUser(user);
        }
        // Runs the included bindings' pending work now, inside this pass, so the values just
        // passed down show up in the same frame.
        executeBindingsOn(songLayout);
        executeBindingsOn(splayLayout);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ignores sourceId and the clicked view and runs the back handling of the activity that
        // owns the root view's context.
        if ((Activity) getRoot().getContext() != null) {
            ((Activity) getRoot().getContext()).onBackPressed();
        }
    }

    /* flag mapping
        flag 0 (0x1L): songLayout
        flag 1 (0x2L): splayLayout
        flag 2 (0x4L): duration
        flag 3 (0x8L): data
        flag 4 (0x10L): user
        flag 5 (0x20L): state
        flag 7 (0x80L): invalidate all
    flag mapping end*/

}
