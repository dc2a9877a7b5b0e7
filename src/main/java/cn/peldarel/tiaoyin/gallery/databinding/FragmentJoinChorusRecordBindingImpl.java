package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus;
import cn.peldarel.tiaoyin.common.widget.SoundRecordView;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsRecordableView;
import cn.peldarel.tiaoyin.gallery.widget.MaskResultView;

public class FragmentJoinChorusRecordBindingImpl extends FragmentJoinChorusRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_layout, 1);
        sViewsWithIds.put(R.id.volume_button, 2);
        sViewsWithIds.put(R.id.record_layout, 3);
        sViewsWithIds.put(R.id.menu_button, 4);
        sViewsWithIds.put(R.id.waveform_view, 5);
    }

    private long mDirtyFlags = -1;

    public FragmentJoinChorusRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJoinChorusRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaskResultView) bindings[1]
            , (ImageView) bindings[2]
            , (ChordsRecordableView) bindings[3]
            , (android.view.View) bindings[4]
            , (SoundRecordView) bindings[5]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        }
        else if (BR.chorus == variableId) {
            setChorus((Chorus) variable);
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
    public void setChorus(@Nullable Chorus chorus) {
        this.mChorus = chorus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chorus);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
