package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.WDesc;
import cn.peldarel.tiaoyin.gallery.chord.drumbeats.BaseRecordVolumeView;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.PlayTextureView;
import cn.peldarel.tiaoyin.video.R;

public class PostVideoPlayerViewBindingImpl extends PostVideoPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"video_32_mask"},
            new int[] {5},
            new int[] {R.layout.video_32_mask});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.anim_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.cover_view, 4);
    }

    private long mDirtyFlags = -1;

    public PostVideoPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostVideoPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PlayTextureView) bindings[1]
            , (BaseRecordVolumeView) bindings[2]
            , (TextView) bindings[3]
            , (BBImageView) bindings[4]
            , (cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) bindings[5]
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
        if (BR.state == variableId) {
            setState((int) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((WDesc) variable);
        }
        else if (BR.autoSave == variableId) {
            setAutoSave(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(int state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable WDesc desc) {
        this.mDesc = desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    @Override
    public void setAutoSave(@Nullable Object autoSave) {
        this.mAutoSave = autoSave;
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
        // desc: the pictures of a post made from pictures, the first shown on the cover
        if ((dirtyFlags & 0x2L) != 0 && mDesc != null && !mDesc.getPic().isEmpty()) {
            app.image.BindingAdaptersKt.setImageUrlIgnoreEmpty(this.coverView, mDesc.getPic().get(0).getUrl());
        }
    }
}
