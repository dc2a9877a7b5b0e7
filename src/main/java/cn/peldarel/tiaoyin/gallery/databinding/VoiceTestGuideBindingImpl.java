/*
 * Concrete binding for voice_test_guide whose views are all located by id. setData only stores the
 * GuideResData, and executeBindings only resets the dirty flags without touching any view, so the
 * views are filled by callers and not by this class. The flags still drive hasPendingBindings:
 * invalidateAll sets them, and the next executeBindings clears them.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class VoiceTestGuideBindingImpl extends VoiceTestGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is left for the root
        // RelativeLayout, which is found by its tag.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.guide_1, 2);
        sViewsWithIds.put(R.id.guide2, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.guide_3, 5);
        sViewsWithIds.put(R.id.start, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VoiceTestGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array from the root and the id table before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoiceTestGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: guide3 comes from slot 5 and image from
        // slot 4, matching the ids registered above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags so that hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value this class writes, apart from resetting to zero.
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
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.GuideResData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.GuideResData Data) {
        // The value is only stored for getData; no flag is set and no rebind or notification
        // follows, so this call does not refresh the views.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock; the local copy is not used further because no
        // view depends on the variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
