package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;

public class FragmentSongRecordBindingImpl extends FragmentSongRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // In the layout's order: title, song, lyric input, effect row, record controls.
        sIncludes.setIncludes(0,
            new String[] {"include_song_record_title", "song_record_layout", "include_song_lyric_input",
                "include_song_record_effect", "include_song_record_new_button"},
            new int[] {2, 1, 4, 5, 3},
            new int[] {R.layout.include_song_record_title, R.layout.song_record_layout,
                R.layout.include_song_lyric_input, R.layout.include_song_record_effect,
                R.layout.include_song_record_new_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_wave, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentSongRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSongRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SongRecordLayoutBinding) bindings[1]
            , (IncludeSongRecordTitleBinding) bindings[2]
            , (IncludeSongRecordNewButtonBinding) bindings[3]
            , (IncludeSongLyricInputBinding) bindings[4]
            , (IncludeSongRecordEffectBinding) bindings[5]
            , (RecordTextView) bindings[6]
            );
        setContainedBinding(this.songRecordLayout);
        setContainedBinding(this.songRecordTitle);
        setContainedBinding(this.recordControls);
        setContainedBinding(this.lyricInput);
        setContainedBinding(this.effectControls);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        songRecordLayout.invalidateAll();
        songRecordTitle.invalidateAll();
        recordControls.invalidateAll();
        lyricInput.invalidateAll();
        effectControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return songRecordLayout.hasPendingBindings() || songRecordTitle.hasPendingBindings()
            || recordControls.hasPendingBindings() || lyricInput.hasPendingBindings()
            || effectControls.hasPendingBindings();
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
        else if (BR.sameStyle == variableId) {
            setSameStyle((boolean) variable);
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
    public void setSameStyle(boolean sameStyle) {
        this.mSameStyle = sameStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sameStyle);
        super.requestRebind();
    }

    @Override
    public void setSongInfo(@Nullable SongInfo songInfo) {
        this.mSongInfo = songInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // The included layouts follow the screen's song and state.
        if ((dirtyFlags & 0x19L) != 0) {
            songRecordLayout.setSongInfo(mSongInfo);
            songRecordLayout.setViewModel(mStateViewModel);
            songRecordTitle.setViewModel(mStateViewModel);
            recordControls.setState(mStateViewModel);
        }
        executeBindingsOn(songRecordLayout);
        executeBindingsOn(songRecordTitle);
        executeBindingsOn(recordControls);
        executeBindingsOn(lyricInput);
        executeBindingsOn(effectControls);
    }
}
