/*
 * Feeds a CWhisperPicRecyclerView from a CWhisper and a list of Pic through PicBindingAdapters.
 * setWhisper sets dirty bit 1, setPicList sets bit 2 and invalidateAll sets bit 4. executeBindings
 * takes and clears the bits under the lock and calls only the adapters whose inputs changed. The
 * recycler's spacing is applied only on a full rebind, so the constructor's first bind sets it and
 * later only invalidateAll calls set it again.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.R;
import cn.peldarel.tiaoyin.circle.widget.CWhisperPicRecyclerView;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.Pic;

import java.util.List;

import cn.peldarel.tiaoyin.circle.BR;

import adapter.PicBindingAdapters;

public class IncludeCwPicListBindingImpl extends IncludeCwPicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public IncludeCwPicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the RelativeLayout root in slot 0 and the recycler in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeCwPicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CWhisperPicRecyclerView) bindings[1]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.picRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 4, which masks 0x5, 0x6 and 0x4 all include, so a
            // full rebind runs every adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.whisper == variableId) {
            setWhisper((CWhisper) variable);
        } else if (BR.data == variableId) {
            setPicList((List<Pic>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWhisper(@Nullable CWhisper whisper) {
        this.whisper = whisper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    public void setPicList(@Nullable List<Pic> picList) {
        this.picList = picList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the two setters and invalidateAll schedule rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.CWhisper whisper = this.whisper;
        java.util.List<cn.peldarel.tiaoyin.common.bean.Pic> picList = this.picList;

        // 0x5 means a whisper change or a full rebind, and 0x6 means a list change or a full
        // rebind; when both fire, bindWhisper runs before bindPicList.
        if ((dirtyFlags & 0x5L) != 0) {
            PicBindingAdapters.bindWhisper(this.picRecycler, whisper);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            PicBindingAdapters.bindPicList(this.picRecycler, picList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same default_gap_4 dimension, read in pixels from the recycler's resources, is
            // passed as both spacing arguments.
            PicBindingAdapters.bindSpacing(this.picRecycler, this.picRecycler.getResources().getDimension(R.dimen.default_gap_4), this.picRecycler.getResources().getDimension(R.dimen.default_gap_4));
        }
    }
}
