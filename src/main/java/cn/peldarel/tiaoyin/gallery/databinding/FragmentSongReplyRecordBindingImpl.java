package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

public class FragmentSongReplyRecordBindingImpl extends FragmentSongReplyRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"record_reply_layout", "include_song_record_button", "include_cantata_timer"},
            new int[] {2, 3, 6},
            new int[] {R.layout.record_reply_layout, R.layout.include_song_record_button,
                R.layout.include_cantata_timer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more, 1);
        sViewsWithIds.put(R.id.record_progress_view, 4);
        sViewsWithIds.put(R.id.tone, 5);
        sViewsWithIds.put(R.id.chorus_volume_view, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentSongReplyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSongReplyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecordReplyLayoutBinding) bindings[2]
            , (IncludeSongRecordButtonBinding) bindings[3]
            , (RecordTextView) bindings[4]
            , (ImageView) bindings[5]
            , (IncludeCantataTimerBinding) bindings[6]
            , (android.view.View) bindings[7]
            );
        setContainedBinding(this.recordReplyLayout);
        setContainedBinding(this.recordControls);
        setContainedBinding(this.delayContainer);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        recordReplyLayout.invalidateAll();
        recordControls.invalidateAll();
        delayContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return recordReplyLayout.hasPendingBindings() || recordControls.hasPendingBindings()
            || delayContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        }
        else if (BR.card == variableId) {
            setCard((WhisperData) variable);
        }
        else if (BR.songInfo == variableId) {
            setSongInfo((SongInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setCard(@Nullable WhisperData card) {
        this.mCard = card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    public void setSongInfo(@Nullable SongInfo songInfo) {
        this.mSongInfo = songInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included layouts follow the screen's state and song.
        if (dirtyFlags != 0) {
            recordReplyLayout.setStateViewModel(mStateViewModel);
            recordReplyLayout.setSong(mSongInfo);
            recordControls.setState(mStateViewModel);
        }
        executeBindingsOn(recordReplyLayout);
        executeBindingsOn(recordControls);
        executeBindingsOn(delayContainer);
    }
}
