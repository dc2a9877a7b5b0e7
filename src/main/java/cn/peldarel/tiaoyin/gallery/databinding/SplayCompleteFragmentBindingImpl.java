/*
 * Binds a song, a user and a record state onto the layout, and sets up an included title binding.
 * Each setter stores its value, sets one dirty bit, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock. It derives text,
 * drawables and visibilities only for the groups whose bits are set, then runs the included
 * binding. invalidateAll sets the separate all bit 0x8, which every group mask includes, so the
 * first pass after construction writes every view.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.gallery.BR;

public class SplayCompleteFragmentBindingImpl extends SplayCompleteFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots in the binding array; slot 0, the root, contains one included common_title
        // layout whose binding goes into slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"common_title"}, new int[] {12}, new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        // These views are found by resource id rather than by binding tag: the two chord views
        // land in slots 13 and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.chords_text_view, 13);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.chords_view, 14);
    }
    // views
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding commonTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout recordLayout;
    @NonNull
    private final android.widget.TextView recordStateText;
    @NonNull
    private final android.widget.LinearLayout playLayout;
    @NonNull
    private final android.widget.TextView songTitle;
    // value fields
    // dirty flags: 0x1 songInfo, 0x2 user, 0x4 recordState, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public SplayCompleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-entry array laid out by the static
        // block; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SplayCompleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView) bindings[13]
            , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[9]
            );
        this.commonTitle = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[12];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.commonTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout left on the view once it has
        // been collected.
        this.mboundView0.setTag(null);
        this.recordLayout = (android.widget.LinearLayout) bindings[1];
        this.recordLayout.setTag(null);
        this.recordStateText = (android.widget.TextView) bindings[11];
        this.recordStateText.setTag(null);
        this.playLayout = (android.widget.LinearLayout) bindings[2];
        this.playLayout.setTag(null);
        this.songTitle = (android.widget.TextView) bindings[3];
        this.songTitle.setTag(null);
        this.recordHintText.setTag(null);
        this.audioPlayerView.setTag(null);
        this.portraitImage.setTag(null);
        this.stateText.setTag(null);
        this.recordButton.setTag(null);
        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, including the title
        // subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all bit 0x8 alone is enough, because every mask
                // tested in executeBindings (0x9, 0xa, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        // The included title keeps its own dirty state, so it must be invalidated separately.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still counts as pending when the included title has unapplied changes.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for any other id,
     * leaving state untouched; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.recordState == variableId) {
            setRecordState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass recomputes the song title alone and leaves
            // user and record-state views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.songInfo);
        // Bindings are applied in a later pass, not inside this call, so several setters in a row
        // can share one pass.
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setRecordState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState RecordState) {
        this.mRecordState = RecordState;
        synchronized(this) {
            // Bit 0x4 selects the record-state group guarded by mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recordState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner so its LiveData-backed bindings follow the same
        // lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter racing with this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = mSongInfo;
        java.lang.String songInfoAllLyric = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        java.lang.String userUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.User user = mUser;
        cn.peldarel.tiaoyin.common.record.RecordState recordState = mRecordState;
        boolean recordStateNotNone = false;
        boolean recordStateRecording = false;
        boolean recordStateNone = false;
        boolean recordStateRecorded = false;
        boolean recordStateNotRecording = false;
        boolean recordStateTextHidden = false;
        android.graphics.drawable.Drawable recordButtonDrawable = null;
        java.lang.String recordStateTextString = null;
        int progressBarVisibility = 0;
        int recordedVisibility = 0;
        int notRecordedVisibility = 0;
        int recordStateTextVisibility = 0;

        // Mask 0x9 is songInfo (0x1) or the all bit (0x8); a null song leaves the title text null.
        if ((dirtyFlags & 0x9L) != 0) {

                // read songInfo.getAllLyric()
                songInfoAllLyric = (songInfo != null) ? songInfo.getAllLyric() : null;
        }
        // Mask 0xa is user (0x2) or all; a null user or null userBase yields a null portrait URL
        // instead of throwing.
        if ((dirtyFlags & 0xaL) != 0) {

                // read user.userBase
                userUserBase = (user != null) ? user.getUserBase() : null;


                // read user.userBase.portraitUrl
                userUserBasePortraitUrl = (userUserBase != null) ? userUserBase.getPortraitUrl() : null;
        }
        // Mask 0xc is recordState (0x4) or all. A null state compares as not NONE, not RECORDING
        // and not RECORDED, so it takes the same branches as a non-recorded, non-idle state.
        if ((dirtyFlags & 0xcL) != 0) {

                recordStateNotNone = recordState != RecordState.NONE;
                recordStateRecording = recordState == RecordState.RECORDING;
                recordStateNone = recordState == RecordState.NONE;
                recordStateRecorded = recordState == RecordState.RECORDED;
            // Bit 0x800 marks that the state is not NONE and is the only gate for the RECORDING
            // comparison in the next block; for NONE that comparison is skipped and
            // recordStateNotRecording keeps its false default.
            if((dirtyFlags & 0xcL) != 0) {
                if(recordStateNotNone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordStateRecording) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordStateNone) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordStateRecorded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (recordState == RecordState.RECORDING) ? btn_common_stop : btn_common_record_selector
                recordButtonDrawable = ((recordStateRecording) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), cn.peldarel.tiaoyin.gallery.R.drawable.btn_common_stop)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), cn.peldarel.tiaoyin.gallery.R.drawable.btn_common_record_selector)));
                // read (recordState == RecordState.RECORDING) ? View.VISIBLE : View.GONE
                progressBarVisibility = ((recordStateRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (recordState == RecordState.NONE) ? record_voice_remind : stop_voice_remind
                recordStateTextString = recordStateText.getResources().getString((recordStateNone) ? (cn.peldarel.tiaoyin.gallery.R.string.record_voice_remind) : (cn.peldarel.tiaoyin.gallery.R.string.stop_voice_remind));
                // read (recordState == RecordState.RECORDED) ? View.VISIBLE : View.GONE
                recordedVisibility = ((recordStateRecorded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (recordState == RecordState.RECORDED) ? View.GONE : View.VISIBLE
                notRecordedVisibility = ((recordStateRecorded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Evaluated only when bit 0x800 was set, that is, when the state is not NONE.
        if ((dirtyFlags & 0x800L) != 0) {

                // read recordState != RecordState.RECORDING
                recordStateNotRecording = recordState != RecordState.RECORDING;
        }
        // Worked cases for the status text: RECORDING gives notNone true and notRecording false,
        // so VISIBLE; RECORDED or null gives true and true, so INVISIBLE; NONE leaves both false,
        // so VISIBLE. INVISIBLE keeps the text's space in the layout, unlike GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read recordState != RecordState.NONE && recordState != RecordState.RECORDING
                recordStateTextHidden = recordStateNotNone && recordStateNotRecording;
            if((dirtyFlags & 0xcL) != 0) {
                if(recordStateTextHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                recordStateTextVisibility = ((recordStateTextHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The title setup depends on no variable, so it runs only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commonTitle.setIsShowBack(true);
            // Setters on the included binding only queue its changes; they reach its views when it
            // is executed at the end of this pass.
            this.commonTitle.setSubtitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.gallery.R.string.splay_complete));
        }
        // RECORDED shows the play layout, hint, player and state text and hides the record layout
        // and button frame; every other state, null included, does the opposite. The progress bar
        // and stop drawable appear only while RECORDING.
        if ((dirtyFlags & 0xcL) != 0) {

                this.recordLayout.setVisibility(notRecordedVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordStateText, recordStateTextString);
                this.recordStateText.setVisibility(recordStateTextVisibility);
                this.playLayout.setVisibility(recordedVisibility);
                this.recordHintText.setVisibility(recordedVisibility);
                this.audioPlayerView.setVisibility(recordedVisibility);
                this.stateText.setVisibility(recordedVisibility);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonDrawable);
                this.frameLayout.setVisibility(notRecordedVisibility);
                this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, songInfoAllLyric);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Portrait loading goes through the app's image adapter; a null URL is passed straight
            // through.
            BindingAdaptersKt.setImageUrl(this.portraitImage, userUserBasePortraitUrl, false, false, null);
        }
        // Runs last so the subtitle and back setting queued above are applied in this same pass.
        executeBindingsOn(commonTitle);
    }
}
