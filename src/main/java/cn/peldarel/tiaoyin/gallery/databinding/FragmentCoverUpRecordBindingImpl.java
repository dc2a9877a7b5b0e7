/*
 * Binds the cover-up record layout to a StateViewModel and a SongInfo, and owns three included
 * layout bindings that it drives in turn. The setters and invalidateAll set bits in the shared
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings reads four values
 * from the state model, sets the visibility of five parts, passes the model and the song to the
 * child bindings, and finally runs the children's own bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each reach all three children as well, which keeps them in step with this
 * binding.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class FragmentCoverUpRecordBindingImpl extends FragmentCoverUpRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the size given to mapBindings. Slot 0, the root, holds
        // record_cover_up_layout and include_song_record_button at slots 5 and 6; slot 1, the
        // container, holds include_sing_same_title at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"record_cover_up_layout", "include_song_record_button"},
            new int[] {5, 6},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.record_cover_up_layout, cn.peldarel.tiaoyin.gallery.R.layout.include_song_record_button});
        sIncludes.setIncludes(1, 
            new String[] {"include_sing_same_title"},
            new int[] {4},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.include_sing_same_title});
        // Null because no slot here is filled from a view id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.FrameLayout containerLayout;

    public FragmentCoverUpRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCoverUpRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives one observable slot to each included binding: 0 for the title, 1 for the
        // cover-up layout and 2 for the record button, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordButtonBinding) bindings[6]
            , (cn.peldarel.tiaoyin.gallery.databinding.RecordCoverUpLayoutBinding) bindings[5]
            , (cn.peldarel.tiaoyin.gallery.widget.RecordTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.tiaoyin.gallery.databinding.IncludeSingSameTitleBinding) bindings[4]
            );
        // setContainedBinding links each child to this binding as its container, so the child's
        // rebind requests go through this binding.
        this.setContainedBinding(this.includeSongRecordButton);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.setContainedBinding(this.recordCoverUpLayout);
        this.recordTextView.setTag(null);
        this.coverUpText.setTag(null);
        this.setContainedBinding(this.includeSingSameTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask in executeBindings (0x30, 0x28, 0x20)
                // accepts, so one full pass refreshes the visibilities, the song and the title
                // text.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so their own next pass redraws everything they
        // show.
        includeSingSameTitle.invalidateAll();
        recordCoverUpLayout.invalidateAll();
        includeSongRecordButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, because executeBindings ends by running each
        // child's bindings.
        if (includeSingSameTitle.hasPendingBindings()) {
            return true;
        }
        if (recordCoverUpLayout.hasPendingBindings()) {
            return true;
        }
        if (includeSongRecordButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the songInfo and stateViewModel ids are accepted; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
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
            // Bit 0x8 is caught only by mask 0x28, so only the song handed to the cover-up layout
            // is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            // Bit 0x10 is caught by mask 0x30, which recomputes all visibilities and hands the
            // model to the three children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so lifecycle-aware data inside the children follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeSingSameTitle.setLifecycleOwner(lifecycleOwner);
        recordCoverUpLayout.setLifecycleOwner(lifecycleOwner);
        includeSongRecordButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeSingSameTitleChange((cn.peldarel.tiaoyin.gallery.databinding.IncludeSingSameTitleBinding) object, fieldId);
            case 1 :
                return onRecordCoverUpLayoutChange((cn.peldarel.tiaoyin.gallery.databinding.RecordCoverUpLayoutBinding) object, fieldId);
            case 2 :
                return onIncludeSongRecordButtonChange((cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeSingSameTitleChange(cn.peldarel.tiaoyin.gallery.databinding.IncludeSingSameTitleBinding IncludeSingSameTitle, int fieldId) {
        // A child's change sets its own bit (0x1, 0x2 or 0x4 in these three handlers). None of
        // these bits is in a mask that updates views here, but returning true still makes the base
        // class schedule a pass, and that pass runs the children's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordCoverUpLayoutChange(cn.peldarel.tiaoyin.gallery.databinding.RecordCoverUpLayoutBinding RecordCoverUpLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeSongRecordButtonChange(cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordButtonBinding IncludeSongRecordButton, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = this.mSongInfo;
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel = this.mStateViewModel;
        int includeSingSameTitleVisibility = 0;
        int includeSongRecordButtonVisibility = 0;
        int recordCoverUpLayoutVisibility = 0;
        int recordTextViewVisibility = 0;
        int coverUpTextVisibility = 0;
        boolean stateViewModelIsRecording = false;
        boolean stateViewModelIsRecorded = false;
        boolean stateViewModelCanReplay = false;
        boolean stateViewModelIsAccompanyOn = false;
        boolean recordingWithAccompany = false;

        // Mask 0x30 covers a new state model (0x10) and invalidateAll (0x20). The model's four
        // values are plain getter reads with no listener registered, so a change inside the model
        // shows only after setStateViewModel or invalidateAll is called; with a null model all
        // four values stay false.
        if ((dirtyFlags & 0x30L) != 0) {
                if (stateViewModel != null) {
                    // read stateViewModel.isRecording()
                    stateViewModelIsRecording = stateViewModel.isRecording();
                    // read stateViewModel.isRecorded()
                    stateViewModelIsRecorded = stateViewModel.isRecorded();
                    // read stateViewModel.getCanReplay()
                    stateViewModelCanReplay = stateViewModel.getCanReplay();
                    // read stateViewModel.getAccompanyOn()
                    stateViewModelIsAccompanyOn = stateViewModel.getAccompanyOn();
                }

            if((dirtyFlags & 0x30L) != 0) {
                if(stateViewModelIsRecording) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(stateViewModelIsRecorded) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(stateViewModelCanReplay) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(stateViewModelIsAccompanyOn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read stateViewModel.isRecording() ? View.VISIBLE : View.INVISIBLE
            recordTextViewVisibility = ((stateViewModelIsRecording) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read stateViewModel.isRecorded() ? View.GONE : View.VISIBLE
            includeSongRecordButtonVisibility = ((stateViewModelIsRecorded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read stateViewModel.isRecording() ? View.INVISIBLE : View.VISIBLE
            includeSingSameTitleVisibility = ((stateViewModelIsRecording) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read stateViewModel.canReplay() ? View.VISIBLE : View.GONE
            recordCoverUpLayoutVisibility = ((stateViewModelCanReplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: recording with accompaniment on makes recordingWithAccompany true and the
        // cover-up text VISIBLE. Recording with accompaniment off, or not recording at all, leaves
        // the text INVISIBLE, so it keeps its space.
        if ((dirtyFlags & 0x30L) != 0) {
            // read stateViewModel.isRecording() && stateViewModel.isAccompanyOn()
            recordingWithAccompany = stateViewModelIsRecording && stateViewModelIsAccompanyOn;
            if((dirtyFlags & 0x30L) != 0) {
                if(recordingWithAccompany) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            coverUpTextVisibility = ((recordingWithAccompany) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: with recording true, recorded false and canReplay false, the record text and
        // button are shown, the title becomes INVISIBLE and the cover-up layout GONE. A null model
        // gives the idle look: record text INVISIBLE, button and title VISIBLE, cover-up layout
        // GONE. The same model, even a null one, is passed to each child.
        if ((dirtyFlags & 0x30L) != 0) {
                this.includeSongRecordButton.getRoot().setVisibility(includeSongRecordButtonVisibility);
                this.includeSongRecordButton.setState(stateViewModel);
                this.recordCoverUpLayout.getRoot().setVisibility(recordCoverUpLayoutVisibility);
                this.recordCoverUpLayout.setStateViewModel(stateViewModel);
                this.recordTextView.setVisibility(recordTextViewVisibility);
                this.coverUpText.setVisibility(coverUpTextVisibility);
                this.includeSingSameTitle.getRoot().setVisibility(includeSingSameTitleVisibility);
                this.includeSingSameTitle.setStateViewModel(stateViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.recordCoverUpLayout.setSongInfo(songInfo);
        }
        // Only bit 0x20 reaches this branch, so the cover_up title is set on invalidateAll,
        // including the first pass after construction, and not on later setter calls.
        if ((dirtyFlags & 0x20L) != 0) {
                this.includeSingSameTitle.setTitleText(getRoot().getResources().getString(R.string.cover_up));
        }
        // The children run last, after they have received their new values above, so they bind
        // with this pass's model and song.
        executeBindingsOn(includeSingSameTitle);
        executeBindingsOn(recordCoverUpLayout);
        executeBindingsOn(includeSongRecordButton);
    }
    /**
     * Field initializers run after the super constructor returns, so this all-ones value holds
     * only until the constructor's invalidateAll sets it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
