/*
 * Keeps the record dialog's views in step with two inputs: a clip duration and a RecordState. Each
 * setter stores its value, ORs a dirty bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose input
 * changed. Bit 0x1 marks duration, 0x2 marks state, and 0x4, set by invalidateAll, forces both
 * groups to refresh. The constructor runs invalidateAll so the first pass fills every view.
 */
package cn.peldarel.tiaoyin.square.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.square.BR;
import cn.peldarel.tiaoyin.square.R;

public class DialogRecordBindingImpl extends DialogRecordBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only record_layout is mapped by id, and it lands in slot 11 of the view array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * These views have no public field, so they are held here: slot 10 shows the hint text, slot 3
     * the duration, and 2 and 6 are containers whose visibility follows the state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    /**
     * Maps the inflated tree into a 12-slot array, indices 0 to 11, and passes it to the private
     * constructor.
     */
    public DialogRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass the named views by slot. Slot 0 is the root FrameLayout and slot 11
        // the id-mapped record_layout, and the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.square.post.widget.RecordPlayerView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.peldarel.tiaoyin.common.widget.WaveView) bindings[1]
            );
        // Each bound view is taken from its slot and then has its tag reset to null.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.playerLayout.setTag(null);
        this.reRecord.setTag(null);
        this.record.setTag(null);
        this.recordProgress.setTag(null);
        this.root.setTag(null);
        this.submit.setTag(null);
        this.wave.setTag(null);
        // Links root to this binding so the view can later be mapped back to it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view from the current inputs, which
        // are still null. Duration then shows "0", and a null state takes the not-NONE,
        // not-RECORDED branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing it drops any pending 0x1 or 0x2 bit. Nothing is
                // lost, because 0x4 falls inside both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 refresh-all bit, means the views lag behind the
            // inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.duration == variableId) {
            setDuration((Integer) variable);
        }
        else if (BR.state == variableId) {
            setState((RecordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(@Nullable Integer Duration) {
        // The field is written before the dirty bit is set, so the pass that sees 0x1 reads the
        // new value.
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable RecordState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs after this sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer duration = mDuration;
        java.lang.String javaLangStringValueOfDuration = null;
        cn.peldarel.tiaoyin.common.record.RecordState state = mState;
        boolean stateNotNone = false;
        boolean stateRecording = false;
        boolean stateNotRecorded = false;
        boolean stateNone = false;
        boolean stateRecorded = false;
        boolean stateNotRecording = false;
        boolean stateNotNoneAndNotRecording = false;
        android.graphics.drawable.Drawable recordDrawable = null;
        java.lang.String remindText = null;
        int mboundView10Visibility = 0;
        int mboundView2Visibility = 0;
        int mboundView6Visibility = 0;
        int recordedVisibility = 0;
        int recordProgressVisibility = 0;
        int waveVisibility = 0;

        // Duration text refreshes on bit 0x1 or on the refresh-all bit. safeUnbox turns a null
        // Integer into 0, so null shows "0" and 45 shows "45".
        if ((dirtyFlags & 0x5L) != 0) {
                // read duration
                javaLangStringValueOfDuration = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(duration));
        }
        // All state-driven values come from comparisons against RecordState constants. A null
        // state counts as not NONE, not RECORDING and not RECORDED.
        if ((dirtyFlags & 0x6L) != 0) {
                stateNotNone = (state != cn.peldarel.tiaoyin.common.record.RecordState.NONE);
                stateRecording = (state == cn.peldarel.tiaoyin.common.record.RecordState.RECORDING);
                stateNotRecorded = (state != cn.peldarel.tiaoyin.common.record.RecordState.RECORDED);
                stateNone = (state == cn.peldarel.tiaoyin.common.record.RecordState.NONE);
                stateRecorded = (state == cn.peldarel.tiaoyin.common.record.RecordState.RECORDED);
            if((dirtyFlags & 0x6L) != 0) {
                // The 0x100000 bit set here, for any state other than NONE, gates the
                // not-recording test further down. For NONE that test is skipped and its result
                // stays false.
                if(stateNotNone) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateRecording) {
                        dirtyFlags |= 0x10000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L | 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateNotRecorded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateNone) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateRecorded) {
                        dirtyFlags |= 0x10L | 0x40L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x200L;
                }
            }

            // RECORDING shows the stop icon and the progress ring; every other state shows the
            // record icon with the ring GONE.
            recordDrawable = ((stateRecording) ? getDrawableFromResource(record, R.drawable.btn_common_stop) : getDrawableFromResource(record, R.drawable.btn_common_record));
            recordProgressVisibility = (stateRecording) ? android.view.View.VISIBLE : android.view.View.GONE;
            waveVisibility = (stateNotRecorded) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            remindText = ((stateNone) ? mboundView10.getResources().getString(R.string.record_voice_remind) : mboundView10.getResources().getString(R.string.stop_voice_remind));
            // Worked case RECORDED: player, re-record and submit become VISIBLE, container 6 GONE
            // and container 2 VISIBLE, while the wave turns INVISIBLE because stateNotRecorded is
            // false.
            recordedVisibility = (stateRecorded) ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView6Visibility = (stateRecorded) ? android.view.View.GONE : android.view.View.VISIBLE;
            mboundView2Visibility = (stateRecorded) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                stateNotRecording = (state != cn.peldarel.tiaoyin.common.record.RecordState.RECORDING);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the hint stays visible while idle or recording
                stateNotNoneAndNotRecording = ((stateNotNone) ? (stateNotRecording) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(stateNotNoneAndNotRecording) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A null state also counts as not NONE and not RECORDING, so it hides the hint just as
            // RECORDED does.
            mboundView10Visibility = (stateNotNoneAndNotRecording) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Views are written only after every value is computed, and only when state or refresh-all
        // is dirty. playerLayout, reRecord and submit share one visibility value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, remindText);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.playerLayout.setVisibility(recordedVisibility);
            this.reRecord.setVisibility(recordedVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
            this.recordProgress.setVisibility(recordProgressVisibility);
            this.submit.setVisibility(recordedVisibility);
            this.wave.setVisibility(waveVisibility);
        }
        // Duration text is written on its own, so a duration change alone does not touch the
        // state-driven views.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): duration
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
