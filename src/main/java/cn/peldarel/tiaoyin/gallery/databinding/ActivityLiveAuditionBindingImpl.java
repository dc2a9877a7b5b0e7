/*
 * Turns a record state into the look of the recording screen: which hints, labels, icons and
 * containers are visible, the lyric hint text and the record button drawable. setRecordState
 * stores the state, sets dirty bit 0x4 and requests a rebind, while invalidateAll sets bit 0x8
 * instead. executeBindings copies and clears the bits under the object lock. It then compares the
 * state against NONE, RECORDING and RECORDED and applies the results to nine views in one pass.
 * Song info and user are only stored and set no dirty bit.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class ActivityLiveAuditionBindingImpl extends ActivityLiveAuditionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are only referenced and not bound get slots 9 to 12 by id. Slots 0 to 8 go to
        // the tagged root and the eight views with bound expressions.
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.player, 10);
        sViewsWithIds.put(R.id.first_lyric, 11);
        sViewsWithIds.put(R.id.second_lyric, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView lyricLabel;

    public ActivityLiveAuditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLiveAuditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Each view that carries a binding expression loses the tag mapBindings used to locate it.
        // The four id-only views were never tagged and are left alone.
        this.hintLabel.setTag(null);
        this.rootLayout.setTag(null);
        this.lyricLabel = (android.widget.TextView) bindings[8];
        this.lyricLabel.setTag(null);
        this.recordingLabel.setTag(null);
        this.playIcon.setTag(null);
        this.timeLabel.setTag(null);
        this.recordButton.setTag(null);
        this.stopContainer.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // This runs after every view field is set, so the first executeBindings sees a null state;
        // the null case is traced below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind, and executeBindings treats it like a state change
                // through the 0xc mask.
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
        // An unknown id leaves variableSet false, which tells the caller the value was not
        // accepted.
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

    /**
     * This setter only stores the value for getSongInfo; it sets no dirty bit and requests no
     * rebind.
     */
    public void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
    }
    @Override
    public void setRecordState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState RecordState) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // state.
        this.mRecordState = RecordState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recordState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once into a local, so every comparison in this pass uses the same
        // value.
        cn.peldarel.tiaoyin.common.record.RecordState recordState = mRecordState;
        java.lang.String recordVoiceRemindRecordStateNoneActivityLiveAuditionRecordVoiceRemindResources = null;
        int recordVoiceRemindRecordStateNoneViewVISIBLEViewGONE = 0;
        int stopVoiceRemindRecordStateNoneDecimal0Decimal8 = 0;
        android.graphics.drawable.Drawable recordRecordStateRecordingDrawableBtnCommonStopDrawableBtnCommonRecord = null;
        boolean recordStateRecordingRecordStateRecorded = false;
        int playIconRecordStateRecordedVISIBLEViewGONE0 = 0;
        int recordStateRecordingRecordStateRecordedDecimal0Decimal8 = 0;
        int stopContainerRecordStateRecordedViewGONEViewVISIBLE = 0;
        boolean recordStateNoneRecordStateRecording = false;
        boolean recordStateNoneRecordStateRecording1 = false;
        boolean recordStateNone = false;
        boolean recordStateNotRecording = false;
        boolean hideRemind = false;

        // 0x4L: recordState changed, 0x8L: full rebind
        if ((dirtyFlags & 0xcL) != 0) {
                    // Four tests drive everything: not NONE, RECORDING, NONE and RECORDED. Despite
                    // its name, recordStateRecordingRecordStateRecorded is true only for RECORDED,
                    // and a null state counts as not NONE.
                    recordStateNoneRecordStateRecording = (recordState) != (cn.peldarel.tiaoyin.common.record.RecordState.NONE);
                    recordStateNoneRecordStateRecording1 = (recordState) == (cn.peldarel.tiaoyin.common.record.RecordState.RECORDING);
                    recordStateNone = (recordState) == (cn.peldarel.tiaoyin.common.record.RecordState.NONE);
                    recordStateRecordingRecordStateRecorded = (recordState) == (cn.peldarel.tiaoyin.common.record.RecordState.RECORDED);
            if((dirtyFlags & 0xcL) != 0) {
                // Bits 0x10 to 0x80000 are set only in the local copy, to record which branch each
                // test took. Of these, only 0x8000 is read again, below.
                if(recordStateNoneRecordStateRecording) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordStateNoneRecordStateRecording1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordStateNone) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordStateRecordingRecordStateRecorded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
                // RECORDING shows the stop drawable and the progress bar. Every other state,
                // including null, shows the record drawable and hides the bar with GONE.
                recordRecordStateRecordingDrawableBtnCommonStopDrawableBtnCommonRecord = (recordStateNoneRecordStateRecording1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_common_stop) : androidx.appcompat.content.res.AppCompatResources.getDrawable(recordButton.getContext(), R.drawable.btn_common_record);
                recordStateRecordingRecordStateRecordedDecimal0Decimal8 = (recordStateNoneRecordStateRecording1) ? View.VISIBLE : View.GONE;
                // hintLabel is VISIBLE only for NONE, and the lyric text is record_voice_remind
                // for NONE and stop_voice_remind otherwise.
                stopVoiceRemindRecordStateNoneDecimal0Decimal8 = (recordStateNone) ? View.VISIBLE : View.GONE;
                recordVoiceRemindRecordStateNoneActivityLiveAuditionRecordVoiceRemindResources = (recordStateNone) ? lyricLabel.getResources().getString(R.string.record_voice_remind) : lyricLabel.getResources().getString(R.string.stop_voice_remind);
                // RECORDED shows recordingLabel, playIcon and timeLabel and hides stopContainer;
                // every other state does the reverse.
                playIconRecordStateRecordedVISIBLEViewGONE0 = (recordStateRecordingRecordStateRecorded) ? View.VISIBLE : View.GONE;
                stopContainerRecordStateRecordedViewGONEViewVISIBLE = (recordStateRecordingRecordStateRecorded) ? View.GONE : View.VISIBLE;
        }
        // Bit 0x8000 is set only when the state is not NONE, so recordStateNotRecording stays
        // false for NONE and is computed for RECORDING, RECORDED and null.
        if ((dirtyFlags & 0x8000L) != 0) {
                recordStateNotRecording = (recordState) != (cn.peldarel.tiaoyin.common.record.RecordState.RECORDING);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // hideRemind is true only when the state is neither NONE nor RECORDING. Traced
                // through: NONE takes the false branch, RECORDING is not NONE but gives false, and
                // RECORDED and null both give true.
                hideRemind = ((recordStateNoneRecordStateRecording) ? (recordStateNotRecording) : (false));
            if((dirtyFlags & 0xcL) != 0) {
                if(hideRemind) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Despite the variable name, the result is INVISIBLE or VISIBLE, never GONE, so
                // the lyric hint keeps its space in the layout while hidden.
                recordVoiceRemindRecordStateNoneViewVISIBLEViewGONE = ((hideRemind) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // All nine view updates run for either the state bit or the full-rebind bit, so a new
        // state refreshes the whole screen together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.hintLabel.setVisibility(stopVoiceRemindRecordStateNoneDecimal0Decimal8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyricLabel, recordVoiceRemindRecordStateNoneActivityLiveAuditionRecordVoiceRemindResources);
            this.lyricLabel.setVisibility(recordVoiceRemindRecordStateNoneViewVISIBLEViewGONE);
            this.recordingLabel.setVisibility(playIconRecordStateRecordedVISIBLEViewGONE0);
            this.playIcon.setVisibility(playIconRecordStateRecordedVISIBLEViewGONE0);
            this.timeLabel.setVisibility(playIconRecordStateRecordedVISIBLEViewGONE0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordRecordStateRecordingDrawableBtnCommonStopDrawableBtnCommonRecord);
            this.stopContainer.setVisibility(stopContainerRecordStateRecordedViewGONEViewVISIBLE);
            this.progressBar.setVisibility(recordStateRecordingRecordStateRecordedDecimal0Decimal8);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
