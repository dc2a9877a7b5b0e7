/*
 * Concrete binding for activity_post_new. The constructor maps the root's views into a two-slot
 * array: slot 0 is the root LinearLayout and slot 1 the view pager. It then marks the binding
 * dirty and requests a rebind. The state and audio setters only store their values, and
 * executeBindings only clears the dirty flags without touching any view, so neither variable
 * changes what is displayed.
 */
package cn.peldarel.tiaoyin.square.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.common.bean.UpVoiceData;
import cn.peldarel.tiaoyin.square.BR;
import cn.peldarel.tiaoyin.square.R;
import cn.peldarel.tiaoyin.square.post.PostStatue;

public class ActivityPostNewBindingImpl extends ActivityPostNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPostNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPostNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBWowoViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag set on the root in the layout lets setRootTag store this binding object
        // on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only flag 2 (0x4); executeBindings reads and clears the flags
                // under the same lock.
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

    /**
     * Dispatches on the BR id: an unknown id returns false and the value is ignored, and a value
     * of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((PostStatue) variable);
        }
        else if (BR.audio == variableId) {
            setAudio((UpVoiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable PostStatue state) {
        // Only stores the value; no dirty flag is set and no rebind is requested.
        this.mState = state;
    }
    @Override
    public void setAudio(@Nullable UpVoiceData audio) {
        this.mAudio = audio;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, but the copy drives no view updates.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): audio
        flag 2 (0x4L): null
    flag mapping end*/
}
