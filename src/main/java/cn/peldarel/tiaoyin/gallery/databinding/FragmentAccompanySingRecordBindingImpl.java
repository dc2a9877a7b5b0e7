/*
 * Drives the recording screen from the state view model. Setting that model ORs dirty bit 0x4 and
 * requests a rebind. executeBindings then snapshots the bits, reads isRecording() and
 * isCountingDown(), reads isRecorded() only when not recording, and applies the visibilities and
 * the record button drawable. The recording flag and song info setters only store their value and
 * request nothing, so they never change a view here. The constructor fills an eleven-slot view
 * array, clears the lookup tags and calls invalidateAll, so the first pass binds every view.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

/**
 * Turns stateViewModel's isRecording(), isCountingDown() and isRecorded() into view visibility and
 * the record button drawable.
 * recording and songInfo are only stored.
 */
public class FragmentAccompanySingRecordBindingImpl extends FragmentAccompanySingRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; they are found by id at slots 9 and 10.
     * Slots 0 to 8 are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chords_text_view, 9);
        sViewsWithIds.put(R.id.record_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentAccompanySingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-element array whose indexes must match the casts in the
        // private constructor; a wrong index would cast the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccompanySingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[6]
            , (cn.peldarel.tiaoyin.gallery.widget.RecordTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views, so none keeps a binding tag.
        // chordsTextView and recordContainer were found by id and keep theirs.
        this.countdownImage.setTag(null);
        this.waveImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recordButton.setTag(null);
        this.progressBar.setTag(null);
        this.recordView.setTag(null);
        this.timeText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings applies every visibility and
        // the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone is enough because the top-level tests in
                // executeBindings mask with 0xc, which includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit left over, including one a setter has just ORed in, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (boolean) cast unboxes, so a null or non-Boolean argument throws here instead of
        // returning false. Only an unknown id returns false.
        if (BR.recording == variableId) {
            setRecording((boolean) variable);
        }
        else if (BR.songInfo == variableId) {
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
        // Only stores the song: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads songInfo.
        this.songInfo = SongInfo;
    }
    public void setRecording(boolean Recording) {
        // Like setSongInfo, this only stores the value for getRecording; no view here depends on
        // it.
        this.recording = Recording;
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel StateViewModel) {
        this.stateViewModel = StateViewModel;
        // The bit is ORed under the same lock that executeBindings holds while it copies and
        // clears the flags, so a change made during a bind pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn of the new model before the rebind is scheduled.
        // requestRebind folds repeated calls into one executeBindings run.
        notifyPropertyChanged(BR.stateViewModel);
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
        synchronized(this) {
            // Snapshot, then reset: this pass works only from the local copy, and any setter that
            // runs meanwhile sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stateViewModel
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel = this.stateViewModel;
        // stateViewModel.isRecording()
        boolean stateViewModelX = false;
        // stateViewModel.isRecorded(), forced on while stateViewModel.isRecording() is set
        boolean stateViewModelU = false;
        // stateViewModel.isCountingDown()
        boolean stateViewModelV = false;

        int RecordcountdownImageAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int stateViewModelUViewINVISIBLEViewVISIBLE = 0;
        int stateViewModelXViewINVISIBLEViewVISIBLE = 0;
        android.graphics.drawable.Drawable recordButtonAndroidDrawableBtnCommonStopRecordButtonAndroidDrawableBtnCommonRecordSelector = null;
        int stateViewModelXViewVISIBLEViewGONE = 0;
        int stateViewModelUViewVISIBLEViewINVISIBLE = 0;

        // 0xc means stateViewModel (0x4) or full invalidate (0x8) is dirty. With a null model,
        // isRecording(), isCountingDown() and isRecorded() all count as false.
        if ((dirtyFlags & 0xcL) != 0) {


            if (stateViewModel != null) {
                // read stateViewModel.isRecording()
                stateViewModelX = stateViewModel.isRecording();
                // read stateViewModel.isCountingDown()
                stateViewModelV = stateViewModel.isCountingDown();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(stateViewModelX) {
                        // Of the bits added in this block, only 0x40 is tested later. It is set
                        // when isRecording() is false and decides whether isRecorded() is read.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(stateViewModelX) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (stateViewModelV) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read stateViewModel.isRecording() ? btn_common_stop : btn_common_record_selector
                    recordButtonAndroidDrawableBtnCommonStopRecordButtonAndroidDrawableBtnCommonRecordSelector = stateViewModelX ? AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_common_stop) : AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_common_record_selector);
                    // read stateViewModel.isCountingDown() ? View.VISIBLE : View.GONE
                    RecordcountdownImageAndroidViewViewVISIBLEAndroidViewViewGONE = stateViewModelV ? View.VISIBLE : View.GONE;
                    // read stateViewModel.isRecording() ? View.VISIBLE : View.GONE
                    stateViewModelXViewVISIBLEViewGONE = stateViewModelX ? View.VISIBLE : View.GONE;
                    // read stateViewModel.isRecording() ? View.INVISIBLE : View.VISIBLE
                    stateViewModelXViewINVISIBLEViewVISIBLE = stateViewModelX ? View.INVISIBLE : View.VISIBLE;
        }
        // isRecorded() is read only when isRecording() was false.
        if ((dirtyFlags & 0x40L) != 0) {

            // With a null model the recorded flag stays false, so timeText, hintText and waveImage
            // are shown and recordView stays INVISIBLE.
            if (stateViewModel != null) {
                // read stateViewModel.isRecorded()
                stateViewModelU = stateViewModel.isRecorded();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                if (stateViewModelX) {
                    // While recording, the recorded flag is forced true. The record view is then shown and the
                    // time, hint and wave views are hidden, whatever isRecorded() returned.
                    stateViewModelU = true;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // Example: not recording but isRecorded() true sets the recorded flag.
                    // recordView then shows while timeText, hintText and waveImage hide, and
                    // mboundView8 stays VISIBLE because it follows isRecording() only.
                    if (stateViewModelU) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read stateViewModel.isRecorded() ? View.INVISIBLE : View.VISIBLE
                    stateViewModelUViewINVISIBLEViewVISIBLE = stateViewModelU ? View.INVISIBLE : View.VISIBLE;
                    // read stateViewModel.isRecorded() ? View.VISIBLE : View.INVISIBLE
                    stateViewModelUViewVISIBLEViewINVISIBLE = stateViewModelU ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: isRecording() true and isCountingDown() false gives countdownImage GONE, mboundView8 INVISIBLE, the
        // stop drawable, progressBar VISIBLE, recordView VISIBLE, and timeText, hintText and
        // waveImage INVISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            // countdownImage and progressBar switch between VISIBLE and GONE, so they take no
            // layout space when hidden. The other views use INVISIBLE and keep their space.
            this.countdownImage.setVisibility(RecordcountdownImageAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView8.setVisibility(stateViewModelXViewINVISIBLEViewVISIBLE);
            // The drawable is fetched again through AppCompatResources on every pass where 0xc is
            // dirty, then set through the binding adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonAndroidDrawableBtnCommonStopRecordButtonAndroidDrawableBtnCommonRecordSelector);
            this.progressBar.setVisibility(stateViewModelXViewVISIBLEViewGONE);
            this.recordView.setVisibility(stateViewModelUViewVISIBLEViewINVISIBLE);
            this.timeText.setVisibility(stateViewModelUViewINVISIBLEViewVISIBLE);
            this.hintText.setVisibility(stateViewModelUViewINVISIBLEViewVISIBLE);
            this.waveImage.setVisibility(stateViewModelUViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): stateViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
