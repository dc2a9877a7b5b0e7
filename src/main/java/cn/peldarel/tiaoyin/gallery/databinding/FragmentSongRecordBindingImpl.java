package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.SoundRecordView;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.drumbeats.DrumbeatsEffectView;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsRecordableView;
import cn.peldarel.tiaoyin.gallery.widget.LongImageView;
import cn.peldarel.tiaoyin.live.view.KtvSongPlayerView;

public class FragmentSongRecordBindingImpl extends FragmentSongRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_record_layout, 1);
        sViewsWithIds.put(R.id.song_record_title, 2);
        sViewsWithIds.put(R.id.record_controls, 3);
        sViewsWithIds.put(R.id.lyric_input, 4);
        sViewsWithIds.put(R.id.effect_controls, 5);
        sViewsWithIds.put(R.id.record_wave, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentSongRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSongRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ChordsRecordableView) bindings[1]
            , (KtvSongPlayerView) bindings[2]
            , (SoundRecordView) bindings[3]
            , (LongImageView) bindings[4]
            , (DrumbeatsEffectView) bindings[5]
            , (SoundRecordView) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
