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
import cn.peldarel.tiaoyin.common.widget.WaveView;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsTextView;
import cn.peldarel.tiaoyin.gallery.widget.SplayPlayerView;

public class SongRecordLayoutBindingImpl extends SongRecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"include_song_record_segment", "include_chord_layout"},
            new int[] {1, 3},
            new int[] {R.layout.include_song_record_segment, R.layout.include_chord_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.segment_container, 2);
        sViewsWithIds.put(R.id.lyric_container, 4);
        sViewsWithIds.put(R.id.chords_text, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.back_view, 7);
        sViewsWithIds.put(R.id.player, 8);
        sViewsWithIds.put(R.id.status_text, 9);
        sViewsWithIds.put(R.id.screen_recorded_view, 10);
        sViewsWithIds.put(R.id.wave, 11);
    }

    private long mDirtyFlags = -1;

    public SongRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SongRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeSongRecordSegmentBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (IncludeChordLayoutBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (ChordsTextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (SplayPlayerView) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (WaveView) bindings[11]
            );
        setContainedBinding(this.segmentLayout);
        setContainedBinding(this.chordLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        segmentLayout.invalidateAll();
        chordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (segmentLayout.hasPendingBindings()) {
            return true;
        }
        if (chordLayout.hasPendingBindings()) {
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
        else if (BR.whisperData == variableId) {
            setWhisperData((WhisperData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StateViewModel) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable SongInfo songInfo) {
        this.songInfo = songInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }

    @Override
    public void setWhisperData(@Nullable WhisperData whisperData) {
        this.whisperData = whisperData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisperData);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setDuration(@Nullable String duration) {
        this.duration = duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        segmentLayout.setLifecycleOwner(lifecycleOwner);
        chordLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(segmentLayout);
        executeBindingsOn(chordLayout);
    }
}
