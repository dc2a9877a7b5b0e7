/*
 * Binds a StateViewModel to the song record button panel: a record/stop button, a circular
 * progress bar, a count text, a remind text, a container and an included segment layout. Setters
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, derives each view property from four state flags
 * and pushes the results to the views. The segment binding is registered as contained, invalidated
 * together with this one, given the same lifecycle owner and the same state, and has its own
 * pending bindings run at the end of each pass here.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class IncludeSongRecordButtonBindingImpl extends IncludeSongRecordButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots; slot 0, the root, includes the segment layout, whose binding lands in
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_song_record_segment"},
            new int[] {6},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.include_song_record_segment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView remindText;
    // property dirty flags
    private long mDirtyFlags = -1L;

    public IncludeSongRecordButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeSongRecordButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, id 0, which onFieldChange treats as the segment binding. By
        // the casts, slots 1 and 5 are TextViews, 2 the FrameLayout, 3 the progress bar, 4 the
        // ImageButton and 6 the segment binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordSegmentBinding) bindings[6]
            );
        this.mCountText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remindText = (android.widget.TextView) bindings[5];
        this.remindText.setTag(null);
        this.mRecordButton.setTag(null);
        this.mProgressBar.setTag(null);
        this.mContainer.setTag(null);
        // Registers the segment as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.mSegmentBinding);
        setRootTag(root);
        // Schedules the first full pass, so the views show the null-state defaults until setState
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the bits: 0x4 alone is enough, since executeBindings treats it
        // like a state change.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The segment re-reads its state and app config on its next pass too.
        mSegmentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mSegmentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.state is accepted; other ids return false, and a value that is not a
        // StateViewModel fails the cast.
        if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 makes executeBindings recompute every view from the new state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included segment layout observes with the same lifecycle.
        mSegmentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSegment((cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordSegmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSegment(cn.peldarel.tiaoyin.gallery.databinding.IncludeSongRecordSegmentBinding Segment, int fieldId) {
        // Only a change of BR.segment counts; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR.segment) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a setter running during this pass sets fresh bits and
        // causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel state = mState;
        boolean stateIsRecorded = false;
        boolean stateIsPreviewAvailable = false;
        boolean stateIsRecording = false;
        boolean stateIsIdle = false;
        String remindTextString = null;
        Drawable recordButtonDrawable = null;
        int progressBarVisibility = 0;
        int remindTextVisibility = 0;
        int containerVisibility = 0;
        int countTextVisibility = 0;

        // Bit 0x2 or 0x4 means the state changed or everything was invalidated; either way all
        // view values are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null state leaves all four flags false: record selector drawable, progress
                // GONE, remind text VISIBLE with stop_voice_remind, container VISIBLE, count text
                // GONE.
                if (state != null) {
                    stateIsRecording = state.isRecording();
                    stateIsRecorded = state.isRecorded();
                    stateIsIdle = state.isIdle();
                    stateIsPreviewAvailable = state.isPreviewAvailable();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(stateIsRecording) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stateIsRecorded) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stateIsIdle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stateIsPreviewAvailable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Recording shows the stop drawable and the progress bar; otherwise the record
                // selector is shown and the bar is GONE.
                recordButtonDrawable = AppCompatResources.getDrawable(mRecordButton.getContext(), stateIsRecording ? R.drawable.btn_common_stop : R.drawable.btn_common_record_selector);
                progressBarVisibility = stateIsRecording ? View.VISIBLE : View.GONE;
                // Once recorded, the remind text goes INVISIBLE and keeps its space, while the
                // container goes GONE.
                remindTextVisibility = stateIsRecorded ? View.INVISIBLE : View.VISIBLE;
                containerVisibility = stateIsRecorded ? View.GONE : View.VISIBLE;
                // Idle shows record_voice_remind; any other state, recording or recorded included,
                // shows stop_voice_remind.
                remindTextString = stateIsIdle ? remindText.getResources().getString(R.string.record_voice_remind) : remindText.getResources().getString(R.string.stop_voice_remind);
                countTextVisibility = stateIsPreviewAvailable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mCountText.setVisibility(countTextVisibility);
            TextViewBindingAdapter.setText(this.remindText, remindTextString);
            this.remindText.setVisibility(remindTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mRecordButton, recordButtonDrawable);
            this.mProgressBar.setVisibility(progressBarVisibility);
            this.mContainer.setVisibility(containerVisibility);
            // Hands the same state to the segment, which shows its root only while idle.
            this.mSegmentBinding.setState(state);
        }
        // Runs the segment's pending bindings now, after it has received the state above.
        executeBindingsOn(mSegmentBinding);
    }
}
