/*
 * Feeds a whisper and its picture list into a CWhisperPicRecyclerView through CWhisperPicBinding.
 * Each setter stores its value, sets its own dirty bit (0x1 for the whisper, 0x2 for the picture
 * list) and requests a rebind. Bit 0x4 stands for the full refresh set on creation.
 * executeBindings binds the whisper, then the picture list, and applies the layout spacing only on
 * the full refresh.
 */
package cn.peldarel.tianyin.circle.databinding;

import app.binding.CWhisperPicBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.BR;

public class IncludeCwPicListBindingImpl extends IncludeCwPicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IncludeCwPicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root layout (0) and the picture list view (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeCwPicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tianyin.circle.widget.CWhisperPicRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers all three branches of executeBindings, since they test
                // 0x5, 0x6 and 0x4.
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
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.CWhisper) variable);
        }
        else if (BR.data == variableId) {
            // The cast to a list of Pic is unchecked; a list with other elements is not caught
            // here.
            setPicList((java.util.List<cn.peldarel.tiaoyin.common.bean.Pic>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }
    @Override
    public void setPicList(@Nullable java.util.List<cn.peldarel.tiaoyin.common.bean.Pic> PicList) {
        this.mPicList = PicList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
            // Reading and clearing under one lock keeps a setter call made during the pass from
            // being lost.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.CWhisper whisper = mWhisper;
        java.util.List<cn.peldarel.tiaoyin.common.bean.Pic> picList = mPicList;

        // Runs when the whisper changed or on a full refresh; a null whisper is passed on
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // In a full refresh the whisper is bound before the picture list, so bindPicList
                // always runs after bindCWhisper in the same pass.
                CWhisperPicBinding.bindCWhisper(this.picRecyclerView, whisper);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Runs when the picture list changed or on a full refresh; a null list is passed
                // on unchanged.
                CWhisperPicBinding.bindPicList(this.picRecyclerView, picList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Applied only on the full refresh, with the default_gap_4 dimension read as a
                // float in pixels and passed for both spacing arguments.
                CWhisperPicBinding.bindLayoutManagerSpace(this.picRecyclerView, this.picRecyclerView.getResources().getDimension(cn.peldarel.tianyin.circle.R.dimen.default_gap_4), this.picRecyclerView.getResources().getDimension(cn.peldarel.tianyin.circle.R.dimen.default_gap_4));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whisper
        flag 1 (0x2L): picList
        flag 2 (0x4L): null
    flag mapping end*/
}
