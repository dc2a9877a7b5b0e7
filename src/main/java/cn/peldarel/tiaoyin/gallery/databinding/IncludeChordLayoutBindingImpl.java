/*
 * Binds a chord layout: a root FrameLayout holding a name view, a ChordsView, a hint view and an
 * included accompaniment-selection layout. The four views' visibility comes from a StateViewModel,
 * and a SongInfo is passed down to the included binding. Setters store a variable, raise a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs are flagged. Bit 0x1 marks a change in the included
 * binding, 0x2 the song info, 0x4 the state view model and 0x8 a full invalidation.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;

public class IncludeChordLayoutBindingImpl extends IncludeChordLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at binding index 0 includes include_song_select_accompany, and that layout's
        // binding is placed in slot 4 of the five-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_song_select_accompany"},
            new int[] {4},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.include_song_select_accompany});
        sViewsWithIds = null;
    }

    public IncludeChordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills five slots, which the private constructor unpacks
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeChordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the included binding, which arrives in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (cn.peldarel.tiaoyin.gallery.databinding.IncludeSongSelectAccompanyBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as a child so that its changes are reported to
        // onFieldChange here.
        setContainedBinding(this.songSelectAccompany);
        this.nameView.setTag(null);
        this.chordContainer.setTag(null);
        this.chordsView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // Flags everything so that the first executeBindings sets every view and the song info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x8 alone meets both the 0xc and 0xa masks, so
                // every view and the song info are rebound.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it also redraws fully.
        songSelectAccompany.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included binding has its own pending work, even when this
        // binding's flags are clear.
        if (songSelectAccompany.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // False tells the caller that the id names no variable of this layout.
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so a new song info reaches the included binding but
            // recomputes no visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xc, so a new view model recomputes all four visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout is observed with the same owner.
        songSelectAccompany.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccompanyBinding((cn.peldarel.tiaoyin.gallery.databinding.IncludeSongSelectAccompanyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccompanyBinding(cn.peldarel.tiaoyin.gallery.databinding.IncludeSongSelectAccompanyBinding AccompanyBinding, int fieldId) {
        // Only a whole-binding change (BR._all) is flagged; any other property id returns false
        // and schedules nothing.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = mSongInfo;
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel = mStateViewModel;
        int stateViewModelRecordMode = 0;
        boolean stateViewModelIsManualMode = false;
        boolean stateViewModelIsAutoMode = false;
        boolean stateViewModelIsCountingDown = false;
        boolean stateViewModelIsIdle = false;
        boolean recordModeNormal = false;
        boolean recordModeChorus = false;
        int manualModeVisibility = 0;
        int autoModeVisibility = 0;
        int accompanyVisibility = 0;
        int nameViewVisibility = 0;

        // A null view model leaves the mode at 0 and every state false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (stateViewModel != null) {
                    stateViewModelIsManualMode = stateViewModel.isManualMode();
                    stateViewModelRecordMode = stateViewModel.getRecordMode();
                    stateViewModelIsAutoMode = stateViewModel.isAutoMode();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateViewModelIsManualMode) {
                        // The high bits record which branch was taken; they live only in the local
                        // copy and are never stored back.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateViewModelIsAutoMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                manualModeVisibility = ((stateViewModelIsManualMode) ? (View.VISIBLE) : (View.GONE));
                // Only mode 0 and mode 3 unlock one extra state read each, below.
                recordModeNormal = stateViewModelRecordMode == 0;
                recordModeChorus = stateViewModelRecordMode == 3;
                autoModeVisibility = ((stateViewModelIsAutoMode) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0xcL) != 0) {
                if (recordModeNormal) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (recordModeChorus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // the counting-down state only matters in record mode 0
        if (((dirtyFlags & 0x2000L) != 0) && stateViewModel != null) {
                // Bit 0x2000 is set only for mode 0. With a null view model the mode also defaults
                // to 0, but the null check keeps isCountingDown false.
                stateViewModelIsCountingDown = stateViewModel.isCountingDown();
        }
        // the idle state only matters in record mode 3
        if (((dirtyFlags & 0x800L) != 0) && stateViewModel != null) {
                stateViewModelIsIdle = stateViewModel.isIdle();
        }
        // Each state is forced false outside its own mode. Example: mode 3 and idle gives the
        // accompaniment VISIBLE and the name GONE. Mode 0 counting down gives the reverse. Mode 1
        // hides both.
        if ((dirtyFlags & 0xcL) != 0) {
                if (!recordModeChorus) {
                    stateViewModelIsIdle = false;
                }
                if (!recordModeNormal) {
                    stateViewModelIsCountingDown = false;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateViewModelIsIdle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateViewModelIsCountingDown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                accompanyVisibility = ((stateViewModelIsIdle) ? (View.VISIBLE) : (View.GONE));
                nameViewVisibility = ((stateViewModelIsCountingDown) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All four visibilities are written together, and only when the view model changed or
            // everything was invalidated.
            this.songSelectAccompany.getRoot().setVisibility(accompanyVisibility);
            this.nameView.setVisibility(nameViewVisibility);
            this.chordsView.setVisibility(autoModeVisibility);
            this.hintView.setVisibility(manualModeVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.songSelectAccompany.setSongInfo(songInfo);
        }
        // Always runs the included binding's pending work, which is how a 0x1 change takes effect.
        executeBindingsOn(songSelectAccompany);
    }
    /**
     * Starts with every bit set, so work reads as pending until the constructor's invalidateAll
     * narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
