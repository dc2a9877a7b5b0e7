package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.widget.VideoPlayerView;

public class MediaPlayerBindingImpl extends MediaPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.tv_fans_num, 2);
        sViewsWithIds.put(R.id.btn_play, 4);
        sViewsWithIds.put(R.id.iv_fly, 5);
    }

    private long mDirtyFlags = -1;

    public MediaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // invalidTime, the picture the audio player restyles, is the videoView that plays.
        super(bindingComponent, root, 0
            , (VideoPlayerView) bindings[1]
            , (VideoPlayerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (ImageView) bindings[5]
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
        if (BR.vm == variableId) {
            setVm((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else if (BR.playingStatus == variableId) {
            setPlayingStatus((Integer) variable);
        }
        else if (BR.openPause == variableId) {
            setOpenPause((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayingStatus(@Nullable Integer playingStatus) {
        this.mPlayingStatus = playingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playingStatus);
        super.requestRebind();
    }

    @Override
    public void setOpenPause(@Nullable Boolean openPause) {
        this.mOpenPause = openPause;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openPause);
        super.requestRebind();
    }

    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setVm(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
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
