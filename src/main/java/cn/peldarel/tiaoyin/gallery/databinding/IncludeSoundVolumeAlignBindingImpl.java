package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

public class IncludeSoundVolumeAlignBindingImpl extends IncludeSoundVolumeAlignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seek_bar, 1);
        sViewsWithIds.put(R.id.align_seek_bar, 2);
    }

    private long mDirtyFlags = -1;

    public IncludeSoundVolumeAlignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSoundVolumeAlignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            , (cn.peldarel.tiaoyin.gallery.widget.VoiceAlignSeekLayout) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (cn.peldarel.tiaoyin.gallery.BR.leftProgress == variableId) {
            setLeftProgress((Integer) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.gallery.BR.rightProgress == variableId) {
            setRightProgress((Integer) variable);
            return true;
        }
        if (cn.peldarel.tiaoyin.gallery.BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
            return true;
        }
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLeftProgress(@Nullable Integer leftProgress) {
        this.mLeftProgress = leftProgress;
    }

    @Override
    public void setRightProgress(@Nullable Integer rightProgress) {
        this.mRightProgress = rightProgress;
    }

    @Override
    public void setAlignTipName(@Nullable String alignTipName) {
        this.mAlignTipName = alignTipName;
    }

    @Override
    public void setHighlighted(@Nullable Boolean highlighted) {
        this.mHighlighted = highlighted;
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
