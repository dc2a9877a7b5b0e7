package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;
import cn.peldarel.tiaoyin.video.PlayTextureView;

public class CircleVideoPlayerViewBindingImpl extends CircleVideoPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.texture_view, 3);
        sViewsWithIds.put(R.id.badge, 4);
        sViewsWithIds.put(R.id.zan_icon, 5);
    }

    private long mDirtyFlags = -1;

    public CircleVideoPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CircleVideoPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (PlayTextureView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        root.setTag(null);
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
        if (BR.zanCount == variableId) {
            setZanCount((int) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZanCount(int zanCount) {
        this.mZanCount = zanCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zanCount);
        super.requestRebind();
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.CWhisper whisper) {
        this.mWhisper = whisper;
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
