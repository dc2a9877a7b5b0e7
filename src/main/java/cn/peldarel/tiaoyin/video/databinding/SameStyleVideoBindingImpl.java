/*
 * Binds a SameStyleFlow by forwarding it to the included header binding. setData sets bit 0x2,
 * invalidateAll sets 0x4 and also invalidates the header, and a change reported by the header sets
 * 0x1. executeBindings calls header.setData only when 0x2 or 0x4 is set, then always runs the
 * header's own pending bindings. hasPendingBindings and setLifecycleOwner take the header into
 * account too.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class SameStyleVideoBindingImpl extends SameStyleVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array size 3 matches the bindings array. setIncludes(0, ...) says the view in slot 0
        // includes same_style_video_header, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"same_style_video_header"},
            new int[] {1},
            new int[] {R.layout.same_style_video_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no expressions, so it is placed by id in slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SameStyleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SameStyleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one tracked field, the header, as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (cn.peldarel.tiaoyin.video.databinding.SameStyleVideoHeaderBinding) bindings[1]
            , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The header is invalidated as well, so its views are
                // also rewritten.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.SameStyleFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.SameStyleFlow Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks the data as changed, and OR keeps a pending 0x4 bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the header uses the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding registered through setContainedBinding.
                return onChangeHeader((cn.peldarel.tiaoyin.video.databinding.SameStyleVideoHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cn.peldarel.tiaoyin.video.databinding.SameStyleVideoHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change from the header sets 0x1, and other field ids are ignored.
            // Because 0x1 is outside the 0x6 mask, it leads to running the header's bindings, not
            // to calling header.setData again.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.SameStyleFlow data = mData;
        // 0x6 is 0x2 or 0x4. For example, flags of 0x1 alone skip setData, while 0x4 after
        // invalidateAll pushes even a null data into the header.
        if ((dirtyFlags & 0x6L) != 0) {
                // pass data on to the included header
                header.setData(data);
        }
        // This runs whatever the flags are, so header work queued by its own setData or
        // invalidateAll happens within this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
