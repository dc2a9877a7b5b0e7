package cn.peldarel.dpvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.dpvideo.BR;
import cn.peldarel.dpvideo.R;
import cn.peldarel.dpvideo.data.DramaEpisode;
import com.opensource.svgaplayer.SVGAImageView;

public class DpvideoEpisodeItemBindingImpl extends DpvideoEpisodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svga_view, 1);
    }

    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public DpvideoEpisodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DpvideoEpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            );
        root.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // the episode list hands each row its episode as item
        if (BR.item == variableId || BR.episode == variableId) {
            setEpisode((DramaEpisode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpisode(@Nullable DramaEpisode episode) {
        this.mEpisode = episode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.episode);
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
        DramaEpisode episode = mEpisode;
        if ((dirtyFlags & 0x3L) != 0 && episode != null) {
            // the episode's number; the one playing and the locked ones in colours of their own
            mboundView2.setText(String.valueOf(episode.getIndex()));
            mboundView2.setTextColor(episode.getBolLock() ? 0xFF9E9E9E : episode.getBolPlaying() ? 0xFFFFFFFF : 0xFF222222);
            getRoot().setBackgroundColor(episode.getBolLock() ? 0xFFE0E0E0 : episode.getBolPlaying() ? 0xFFFF5A5F : 0xFFF5F5F5);
            cn.peldarel.dpvideo.DpBindingUtil.bindEpisode(this.svgaView, episode);
        }
    }
}
