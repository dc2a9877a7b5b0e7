package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.widget.AccompanySeekLayout;

public class SoundVolumnLayoutBindingImpl extends SoundVolumnLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.volume_seek_bar, 1);
        sViewsWithIds.put(R.id.second_volume_seek_bar, 2);
        sViewsWithIds.put(R.id.noise_button, 3);
        sViewsWithIds.put(R.id.accompany_seek_bar, 4);
    }

    private long mDirtyFlags = -1;

    public SoundVolumnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SoundVolumnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SeekBar) bindings[1]
            , (SeekBar) bindings[2]
            , (android.view.View) bindings[3]
            , (AccompanySeekLayout) bindings[4]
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
        if (BR.noiseReduction == variableId) {
            setNoiseReduction(variable);
        }
        else if (BR.headsetEnabled == variableId) {
            setHeadsetEnabled(variable);
        }
        else if (BR.chordEnabled == variableId) {
            setChordEnabled(variable);
        }
        else if (BR.accompanyEnabled == variableId) {
            setAccompanyEnabled(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoiseReduction(@Nullable Object noiseReduction) {
        this.mNoiseReduction = noiseReduction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noiseReduction);
        super.requestRebind();
    }

    @Override
    public void setHeadsetEnabled(@Nullable Object headsetEnabled) {
        this.mHeadsetEnabled = headsetEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headsetEnabled);
        super.requestRebind();
    }

    @Override
    public void setChordEnabled(@Nullable Object chordEnabled) {
        this.mChordEnabled = chordEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chordEnabled);
        super.requestRebind();
    }

    @Override
    public void setAccompanyEnabled(@Nullable Object accompanyEnabled) {
        this.mAccompanyEnabled = accompanyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accompanyEnabled);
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
