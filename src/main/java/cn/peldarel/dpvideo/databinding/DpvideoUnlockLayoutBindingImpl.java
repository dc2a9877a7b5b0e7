/*
 * Binds the unlock layout, where the only view driven by data is the text view in slot 1, which
 * shows the unlock description of the bound DramaDetail. The constructor finds views through
 * mapBindings and then marks everything dirty. setDetail stores the object, sets a dirty bit and
 * asks for a rebind, and executeBindings later copies the description into the text view. Dirty
 * bits are read and written under the instance lock.
 */
package cn.peldarel.dpvideo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.peldarel.dpvideo.BR;
import cn.peldarel.dpvideo.data.DramaDetail;

public class DpvideoUnlockLayoutBindingImpl extends DpvideoUnlockLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots 2 to 5 of the bindings
        // array. Slots 0 and 1 hold the root and the bound text view, which makes six slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.dpvideo.R.id.bg, 2);
        sViewsWithIds.put(cn.peldarel.dpvideo.R.id.title, 3);
        sViewsWithIds.put(cn.peldarel.dpvideo.R.id.btn_unlock, 4);
        sViewsWithIds.put(cn.peldarel.dpvideo.R.id.btn_close, 5);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;

    public DpvideoUnlockLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DpvideoUnlockLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first bind. It replaces the all-ones initial flags with the invalidation bit
        // 0x2, which executeBindings treats the same as a detail change.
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
        // Returns false for any id other than BR.detail, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((DramaDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable DramaDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks detail. It is OR-ed in, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step. A setter that runs during
        // binding then sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // detail != null
        boolean detailJavaLangObjectNull = false;
        // detail.getUnlockDesc()
        java.lang.String detailGetUnlockDesc = null;
        // detail
        DramaDetail detail = mDetail;

        // Mask 0x3 covers both a new detail and a full invalidation. When detail is null the
        // description stays null, so null is passed as the text instead of the old value being
        // kept.
        if ((dirtyFlags & 0x3L) != 0) {

            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {
                detailGetUnlockDesc = detail.getUnlockDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailGetUnlockDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
