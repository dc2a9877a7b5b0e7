package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView;

public class PostChorusRecordLayoutBindingImpl extends PostChorusRecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"include_chord_layout", "include_song_record_segment"},
            new int[] {2, 8},
            new int[] {R.layout.include_chord_layout, R.layout.include_song_record_segment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.chords_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.time_text, 7);
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.name_text, 10);
    }

    private long mDirtyFlags = -1;

    public PostChorusRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PostChorusRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (IncludeChordLayoutBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (ChordsTextView) bindings[4]
            , (View) bindings[5]
            , (SplayPlayerView) bindings[6]
            , (TextView) bindings[7]
            , (IncludeSongRecordSegmentBinding) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            );
        setContainedBinding(this.chordLayout);
        setContainedBinding(this.segmentLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        chordLayout.invalidateAll();
        segmentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chordLayout.hasPendingBindings()) {
            return true;
        }
        if (segmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.songInfo == variableId) {
            setSongInfo((SongInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StateViewModel) variable);
        }
        else if (BR.whisperData == variableId) {
            setWhisperData((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable SongInfo songInfo) {
        this.mSongInfo = songInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setWhisperData(@Nullable WhisperData whisperData) {
        this.mWhisperData = whisperData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.whisperData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chordLayout.setLifecycleOwner(lifecycleOwner);
        segmentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(chordLayout);
        executeBindingsOn(segmentLayout);
    }
}
