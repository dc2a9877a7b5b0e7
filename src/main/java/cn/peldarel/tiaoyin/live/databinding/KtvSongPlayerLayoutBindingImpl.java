package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.view.KtvOnMicUserLayout;
import im.zego.lyricview.ZegoLyricView;
import im.zego.pitchview.ZegoPitchView;

public class KtvSongPlayerLayoutBindingImpl extends KtvSongPlayerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_name_text, 1);
        sViewsWithIds.put(R.id.score_text, 2);
        sViewsWithIds.put(R.id.info_view, 3);
        sViewsWithIds.put(R.id.song_list, 4);
        sViewsWithIds.put(R.id.refresh_view, 5);
        sViewsWithIds.put(R.id.lyric_view, 6);
        sViewsWithIds.put(R.id.pitch_view, 7);
        sViewsWithIds.put(R.id.total_score_text, 8);
    }

    private long mDirtyFlags = -1;

    public KtvSongPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KtvSongPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (KtvOnMicUserLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (ZegoLyricView) bindings[6]
            , (ZegoPitchView) bindings[7]
            , (TextView) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.playing == variableId) {
            setPlaying((boolean) variable);
        }
        else if (BR.ktvInfo == variableId) {
            setKtvInfo((KtvInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.mPlaying = playing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    public void setKtvInfo(@Nullable KtvInfo ktvInfo) {
        this.mKtvInfo = ktvInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ktvInfo);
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
