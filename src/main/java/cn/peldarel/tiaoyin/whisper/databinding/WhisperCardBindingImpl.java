package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;
import cn.peldarel.tiaoyin.whisper.widget.WhisperCardBindingAdapterKt;
import cn.peldarel.tiaoyin.whisper.widget.WhisperCardPlayerView;

public class WhisperCardBindingImpl extends WhisperCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_item_whisper_bottom"},
            new int[] {1},
            new int[] {R.layout.include_item_whisper_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.player_view, 3);
    }

    private long mDirtyFlags = -1;

    public WhisperCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WhisperCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeItemWhisperBottomBinding) bindings[1]
            , (RelativeLayout) bindings[2]
            , (WhisperCardPlayerView) bindings[3]
            );
        setContainedBinding(this.bottomBinding);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WhisperVM) variable);
        }
        else if (BR.muted == variableId) {
            setMuted((Boolean) variable);
        }
        else if (BR.startProgress == variableId) {
            setStartProgress((Float) variable);
        }
        else if (BR.endProgress == variableId) {
            setEndProgress((Float) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((Float) variable);
        }
        else if (BR.autoPlay == variableId) {
            setAutoPlay((Boolean) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((float) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WhisperVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setMuted(@Nullable Boolean muted) {
        this.mMuted = muted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.muted);
        super.requestRebind();
    }

    @Override
    public void setStartProgress(@Nullable Float startProgress) {
        this.mStartProgress = startProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.startProgress);
        super.requestRebind();
    }

    @Override
    public void setEndProgress(@Nullable Float endProgress) {
        this.mEndProgress = endProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.endProgress);
        super.requestRebind();
    }

    @Override
    public void setSpeed(@Nullable Float speed) {
        this.mSpeed = speed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    public void setAutoPlay(@Nullable Boolean autoPlay) {
        this.mAutoPlay = autoPlay;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.autoPlay);
        super.requestRebind();
    }

    @Override
    public void setProgress(float progress) {
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The player shows the view model's whisper.
        if ((dirtyFlags & 0x201L) != 0) {
            this.playerView.getMBinding().setViewModel(mViewModel);
            WhisperCardBindingAdapterKt.bindVm(this.playerView, mViewModel);
            // the bottom bar's gift button and givers' rank show the same whisper
            this.bottomBinding.setVm(mViewModel);
        }
        executeBindingsOn(bottomBinding);
    }
}
